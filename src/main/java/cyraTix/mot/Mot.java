/*
 * Holds one vocabulary entry as five mutable strings named hangul, rom, trad, type and hanja, set
 * through the constructor or the setters that MotHandler calls while parsing.
 */
package cyraTix.mot;

/**
 * Classe contenant la definition d'un objet Mot
 *
 */
public class Mot {
	private String hangul;
	private String rom;
	private String trad;
	private String type;
	private String hanja;

	public Mot(String hangul, String rom, String trad, String type, String hanja) {
		this.hangul = hangul;
		this.rom = rom;
		this.trad = trad;
		this.type = type;
		this.hanja = hanja;
	}

	/**
	 * Fills every field with its own name as text, so an entry built by the parser keeps that text
	 * for any child element the XML leaves out.
	 */
	public Mot() {
		this("hangul", "rom", "trad", "type", "hanja");
	}

	//---GETTER && SETTER---//
	public void setHanja(String hanja) {
		this.hanja = hanja;
	}

	public void setHangul(String hangul) {
		this.hangul = hangul;
	}

	public void setRom(String rom) {
		this.rom = rom;
	}

	public void setTrad(String trad) {
		this.trad = trad;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getHangul() {
		return hangul;
	}	

	public String getRom() {
		return rom;
	}

	public String getTrad() {
		return trad;
	}

	public String getType() {
		return type;
	}	

	public String getHanja() {
		return hanja;
	}

	@Override
	public String toString() {
		return "Mot [hangul=" + hangul + ", rom=" + rom + ", trad=" + trad
		+ ", type=" + type + ", hanja=" + hanja + "]";
	}

}
