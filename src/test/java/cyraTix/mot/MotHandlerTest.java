/*
 * Tests that MotHandler, driven by a standard SAX parser, turns a word-list XML into Mot objects
 * and rejects any element it does not know.
 */
package cyraTix.mot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.SAXException;

/**
 * Lecture de la liste de mots par MotHandler, avec un parseur SAX comme dans quiz
 */
public class MotHandlerTest {

	/**
	 * Encodes the XML as UTF-8 bytes so the Korean and Chinese characters reach the parser intact,
	 * then returns whatever list the fresh handler has built.
	 */
	private static List<Mot> lire(String xml) throws Exception {
		MotHandler gestionnaire = new MotHandler();
		SAXParserFactory.newInstance().newSAXParser().parse(
				new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), gestionnaire);
		return gestionnaire.getMots();
	}

	@Test
	public void lectureDesMots() throws Exception {
		List<Mot> mots = lire("<mots>\n\t<mot><hangul>학교</hangul><rom>hakgyo</rom><trad>école</trad>"
				+ "<type>nom</type><hanja>學校</hanja></mot>\n\t<mot><hangul>물</hangul><trad>eau</trad></mot>\n</mots>");
		assertEquals(2, mots.size());
		assertEquals("Mot [hangul=학교, rom=hakgyo, trad=école, type=nom, hanja=學校]", mots.get(0).toString());
		// The second word has no rom, type or hanja element, so those fields keep the element name
		// as their value.
		assertEquals("Mot [hangul=물, rom=rom, trad=eau, type=type, hanja=hanja]", mots.get(1).toString());
	}

	@Test
	public void baliseInconnue() throws Exception {
		try {
			lire("<mots><mot><sens>eau</sens></mot></mots>");
			// Only reached if no exception was thrown, so the test then fails.
			fail();
		} catch (SAXException e) {
			// An unknown element inside mot makes the handler throw a SAXException naming the
			// element.
			assertEquals("Balise sens inconnue.", e.getMessage());
		}
	}
}
