package tallavo.util;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Muokattava yhdistelmälaatikko, joka täydentää kirjoitettua tekstiä listansa alkioista:
 * kun tekstin loppuun kirjoitetaan, teksti täydennetään ensimmäiseen alkioon, joka alkaa
 * kirjoitetulla tekstillä (kirjainkoosta välittämättä), ja täydennetty osa jää valituksi,
 * jolloin kirjoittamista voi jatkaa sen päälle.
 */
public class AutoCompleteComboBox extends JComboBox<Object> {

    private static final long serialVersionUID = 1L;

    // täydennys ei ole päällä, kun tekstiä asetetaan ohjelmasta
    private boolean taydennys = true;

    public AutoCompleteComboBox() {
        super();
        setEditable(true);
        // The document is set after setEditable(true), when the editor component exists. A later
        // setDocument on that field would drop the completion.
        tekstiKentta().setDocument(new TaydentavaDokumentti());
    }

    /**
     * @return muokkauskentän teksti
     */
    public String getText() {
        return tekstiKentta().getText();
    }

    /**
     * Asettaa muokkauskentän tekstin sellaisenaan, täydentämättä.
     */
    public void setText(String teksti) {
        // The flag is restored in finally, so an exception from setText cannot leave completion
        // switched off.
        taydennys = false;
        try {
            tekstiKentta().setText(teksti);
        } finally {
            taydennys = true;
        }
    }

    /**
     * @return onko listassa alkio, jonka teksti on sama (kirjainkoosta välittämättä)
     */
    public boolean doesTextExist(String teksti) {
        for (int i = 0; i < getItemCount(); i++) {
            Object alkio = getItemAt(i);
            if (alkio != null && alkio.toString().equalsIgnoreCase(teksti)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Valinnan muuttuessa editoriin asetetaan alkion teksti sellaisenaan.
     */
    @Override
    public void configureEditor(ComboBoxEditor editor, Object item) {
        taydennys = false;
        try {
            super.configureEditor(editor, item);
        } finally {
            taydennys = true;
        }
    }

    private JTextComponent tekstiKentta() {
        return (JTextComponent) getEditor().getEditorComponent();
    }

    /**
     * Ensimmäinen alkio, jonka teksti alkaa annetulla tekstillä, tai null.
     */
    private String etsiAlkio(String alku) {
        String alkuPienina = alku.toLowerCase();
        for (int i = 0; i < getItemCount(); i++) {
            Object alkio = getItemAt(i);
            if (alkio != null && alkio.toString().toLowerCase().startsWith(alkuPienina)) {
                return alkio.toString();
            }
        }
        return null;
    }

    /**
     * Dokumentti, joka täydentää tekstin, kun käyttäjä kirjoittaa sen loppuun.
     */
    private class TaydentavaDokumentti extends PlainDocument {

        private static final long serialVersionUID = 1L;

        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
            super.insertString(offs, str, a);

            // Completion runs only for typed text that ends at the end of the field. Inserts in
            // the middle, deletions and empty inserts never complete.
            if (!taydennys || str == null || str.isEmpty() || offs + str.length() != getLength()) {
                return;
            }
            String kirjoitettu = getText(0, getLength());
            String alkio = etsiAlkio(kirjoitettu);
            if (alkio == null || alkio.length() <= kirjoitettu.length()) {
                return;
            }
            // korvataan teksti alkiolla ja valitaan täydennetty loppuosa
            super.remove(0, getLength());
            // Going through super, like the remove above, does not re-enter this method. The
            // item's case replaces the typed case: typing "ma" with the item "Matti" gives "Matti"
            // with "tti" selected.
            super.insertString(0, alkio, a);
            JTextComponent kentta = tekstiKentta();
            kentta.setCaretPosition(getLength());
            kentta.moveCaretPosition(kirjoitettu.length());
        }
    }
}
