/*
 * Builds a list of Mot objects from SAX callbacks. startElement opens a new list on mots and a new
 * Mot on mot, and endElement appends each finished Mot to that list. Each field element gathers
 * its text in a buffer, which endElement copies into the matching setter. The list, the current
 * Mot and the buffer persist between callbacks, so a mot must sit inside mots and field elements
 * inside a mot. Any other tag name raises a SAXException, and getMots should be read only after
 * parsing ends.
 */
package cyraTix.mot;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Classe de gestion de la creation de la liste de classes Mot
 * a partir du fichier xml des mots
 *
 */
public class MotHandler extends DefaultHandler {
	private List<Mot> mots;
	private Mot mot;
	private boolean inMots, inMot, inHangul, inRom, inTrad, inType, inHanja;
	/**
	 * Non-null only between a field element's start and end tags, so characters ignores text found
	 * between mots and mot tags, such as indentation.
	 */
	private StringBuffer buffer;
	
	public MotHandler() {		
	}
	
	public List<Mot> getMots(){
		return this.mots;
	}	
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException{
		if(qName.equals("mots")){
			mots = new LinkedList<Mot>();
			inMots = true;
		}
		else if(qName.equals("mot")){
			mot = new Mot();
			inMot = true;
		}		
		else{
			buffer = new StringBuffer ();
			if(qName.equals("hangul"))
				inHangul = true;
			else if(qName.equals("rom"))
				inRom = true;
			else if(qName.equals("trad"))
				inTrad = true;	
			else if(qName.equals("type"))
				inType = true;	
			else if(qName.equals("hanja"))
				inHanja = true;								
			else
				throw new SAXException("Balise "+ qName + " inconnue.");
		}		
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
	throws SAXException {		
		if(qName.equals("mots"))//fin de document
			inMots = false;
		
		else if(qName.equals("mot")){
			mots.add(mot);
			mot = null;
			inMot = false;
		} 
		else if(qName.equals("hangul")){
			mot.setHangul(buffer.toString());
			buffer = null;
			inHangul = false;
		}
		else if(qName.equals("rom")){
			mot.setRom(buffer.toString());
			buffer = null;
			inRom = false;
		}
		else if(qName.equals("trad")){
			mot.setTrad(buffer.toString());
			buffer = null;
			inTrad = false;
		}
		else if(qName.equals("type")){
			mot.setType(buffer.toString());
			buffer = null;
			inType = false;
		}
		else if(qName.equals("hanja")){
			mot.setHanja(buffer.toString());
			buffer = null;
			inHanja = false;
		}
		else
			throw new SAXException("Balise "+ qName + " inconnue.");		
	}

	@Override
	public void characters(char[] ch, int start, int length)throws SAXException {
		if(buffer!=null) 
			buffer.append(ch,start,length);		   
	}	
	
	@Override
	public void startDocument() throws SAXException {
	}
	
	@Override
	public void endDocument() throws SAXException {
	}

}
