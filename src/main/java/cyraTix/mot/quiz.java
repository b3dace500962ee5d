package cyraTix.mot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Classe de gestion du quiz de mots
 *
 */
public class quiz extends Activity implements View.OnClickListener{
	
	private Button mButton;
	private List<Mot> mots;	
	/**
	 * Index 0 to 2 of the radio button holding the correct translation, kept in step with the
	 * order of the list in proposition().
	 */
	private int indiceTrad;//variable definissant la trad a trouver

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);//affichage de la vue principale		
		// Must run before proposition(), which reads the loaded list.
		chargement();
		indiceTrad=proposition();
		mButton = findViewById(R.id.button1);		
		mButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v== mButton) {	    	
			RadioButton radio0 = findViewById(R.id.radio0);
			RadioButton radio1 = findViewById(R.id.radio1);
			RadioButton radio2 = findViewById(R.id.radio2);
			RadioButton radios[]= {radio0,radio1,radio2};			
			TextView tonTextView = findViewById(R.id.textView2);			
			// The answer is right only if the button at the drawn index is checked.
			if ( radios[indiceTrad].isChecked() ) {//si la proposition choisie est la bonne
	    		tonTextView.setText("correcte !");
	    		// A right answer draws a new question. proposition() updates indiceTrad itself, so its
	    		// return value can be ignored here. A wrong answer keeps the current question.
	    		proposition();
	    	}
	    	else{ //si la proposition choisie n'est pas la bonne
	    		tonTextView.setText("incorrecte !");
	    	}
		}		
	}
	
	/**
	 * Methode gerant les propositions du quiz
	 * @return l'indice de la trad a trouver
	 */
	private int proposition(){
		Random r = new Random();
		TextView tonTextView = findViewById(R.id.textView1);
		//creation de 3 propositions au hasard dans la liste de mots, de trads distinctes
		Mot rep0 = mots.get(r.nextInt(mots.size()));
		Mot rep1 = mots.get(r.nextInt(mots.size()));
		while (rep1.getTrad().equals(rep0.getTrad()))
			rep1 = mots.get(r.nextInt(mots.size()));
		Mot rep2 = mots.get(r.nextInt(mots.size()));
		while (rep2.getTrad().equals(rep0.getTrad()) || rep2.getTrad().equals(rep1.getTrad()))
			rep2 = mots.get(r.nextInt(mots.size()));
		Mot propositions[]= {rep0,rep1,rep2};
		// The range 0 to 2 matches radio0 to radio2 and the indices of propositions.
		indiceTrad=r.nextInt(3);//tirage au sort de la trad a trouver
		tonTextView.setText("Quel est le sens de "+ propositions[indiceTrad].getHangul() + " ?");
		//attribution des traductions aux 3 cases
		RadioButton radio0 = findViewById(R.id.radio0);
		radio0.setText(propositions[0].getTrad());
		RadioButton radio1 = findViewById(R.id.radio1);
		radio1.setText(propositions[1].getTrad());
		RadioButton radio2 = findViewById(R.id.radio2);
		radio2.setText(propositions[2].getTrad());
		return indiceTrad;
	}	
	
	/**
	 * Methode de recuperation de l'xml et de sa transformation en Liste
	 */
	private void chargement(){
		TextView tonTextView = findViewById(R.id.textView1);
		// If parsing throws, the list stays empty because the assignment from the handler is
		// skipped.
		mots=new LinkedList<Mot>();
		try {				
			SAXParserFactory fabrique = SAXParserFactory.newInstance();	
			SAXParser parseur = fabrique.newSAXParser();
			MotHandler gestionnaire = new MotHandler();
			InputStream flux = getResources().openRawResource(R.raw.mots);
			try {
				parseur.parse(flux, gestionnaire);
			} finally {
				flux.close();
			}
			mots = gestionnaire.getMots();			
		} catch (ParserConfigurationException e) {	
			tonTextView.setText("test3");
		} catch (SAXException e) {
			tonTextView.setText("test45656");
		} catch (IOException e) {	
			tonTextView.setText("test5");
		}		
	}

}
