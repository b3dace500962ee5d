/*
 * Starts the quiz activity through the package's launch intent, as the manifest declares it, and
 * checks its screen with Robolectric. Before each test it also parses the same raw word resource
 * with MotHandler, so answers can be checked against the real data. bonneTrad validates the
 * question and the three radio choices, and repondre submits one. Since the draw is random, each
 * check must hold for any question.
 */
package cyraTix.mot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Le quiz tel que le lance le manifeste ; le tirage est au hasard, les tests valent pour tout tirage
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	private quiz activite;
	/** hangul vers trad, lus de res/raw/mots */
	private Map<String, String> trads = new HashMap<String, String>();

	@Before
	public void lancement() throws Exception {
		// Asking the package manager for the launch intent checks the manifest, not just the
		// class.
		Intent lanceur = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("cyraTix.mot");
		assertEquals(quiz.class.getName(), lanceur.getComponent().getClassName());
		// setup runs the creation and resume steps, so the first question is already shown.
		activite = Robolectric.buildActivity(quiz.class, lanceur).setup().get();
		MotHandler gestionnaire = new MotHandler();
		SAXParserFactory.newInstance().newSAXParser()
				.parse(activite.getResources().openRawResource(R.raw.mots), gestionnaire);
		// If two words share a hangul, the later one's trad wins in the map.
		for (Mot m : gestionnaire.getMots())
			trads.put(m.getHangul(), m.getTrad());
	}

	private String texte(int id) {
		return ((TextView) activite.findViewById(id)).getText().toString();
	}

	private RadioButton[] radios() {
		return new RadioButton[] { activite.findViewById(R.id.radio0),
				activite.findViewById(R.id.radio1), activite.findViewById(R.id.radio2) };
	}

	/** la trad du mot demande, apres verification de la question et des trois propositions distinctes */
	private String bonneTrad() {
		String question = texte(R.id.textView1);
		assertTrue(question, question.startsWith("Quel est le sens de ") && question.endsWith(" ?"));
		// The prefix "Quel est le sens de " is 20 characters, and the last 2 are " ?". So "Quel
		// est le sens de 물 ?" gives 물, which maps to "eau".
		String trad = trads.get(question.substring(20, question.length() - 2));
		boolean proposee = false;
		Set<String> proposees = new HashSet<String>();
		for (RadioButton r : radios()) {
			assertTrue(trads.containsValue(r.getText().toString()));
			// add returns false on a repeat, which flags a duplicate choice.
			assertTrue(question, proposees.add(r.getText().toString()));
			proposee |= r.getText().toString().equals(trad);
		}
		assertTrue(question, proposee);
		return trad;
	}

	/**
	 * A null button clicks validate with no choice checked.
	 */
	private void repondre(RadioButton r) {
		if (r != null)
			r.setChecked(true);
		activite.findViewById(R.id.button1).performClick();
	}

	@Test
	public void questionAuLancement() {
		bonneTrad();
	}

	@Test
	public void bonneReponse() {
		// sur trente questions, des propositions tirees sans ecarter les doublons se repeteraient
		for (int i = 0; i < 30; i++) {
			String trad = bonneTrad();
			for (RadioButton r : radios()) {
				if (r.getText().toString().equals(trad)) {
					repondre(r);
					break;
				}
			}
			// After each correct answer, the question then shown must pass bonneTrad on the next
			// loop.
			assertEquals("correcte !", texte(R.id.textView2));
		}
		bonneTrad();
	}

	@Test
	public void mauvaiseReponse() {
		String trad = bonneTrad();
		String question = texte(R.id.textView1);
		// Validating with nothing selected counts as wrong.
		repondre(null);
		assertEquals("incorrecte !", texte(R.id.textView2));
		for (RadioButton r : radios()) {
			if (!r.getText().toString().equals(trad)) {
				repondre(r);
				assertEquals("incorrecte !", texte(R.id.textView2));
			}
		}
		// Wrong answers leave the same question on screen.
		assertEquals(question, texte(R.id.textView1));
	}
}
