package tallavo.main;

import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import tallavo.DialogAnswerer;
import tallavo.MainWindow;
import tallavo.dialogs.KilpailuTiedotDialog_form;

/**
 * Plays the user in one of the program's own modal dialogs (not a message or a file chooser,
 * which DialogAnswerer answers): waits until a dialog of the class shows, then does the steps on
 * the event thread.
 */
class DialoginKaytto {

    interface Askeleet {
        void tee(Window dialogi) throws Exception;
    }

    private final Thread saie;
    /**
     * Written by the waiting thread and read by the test thread in loppuun.
     */
    private volatile Exception virhe;

    DialoginKaytto(final Class<? extends Window> luokka, final Askeleet askeleet) {
        // The steps run on their own thread, started before the dialog is opened, because a modal
        // dialog's show call does not return until the dialog closes.
        saie = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Window dialogi = null;
                    // Polls every 40 ms with no limit of its own; only loppuun's 20 s wait bounds
                    // how long a dialog that never shows can hold the test.
                    while (dialogi == null) {
                        Thread.sleep(40);
                        dialogi = nakyvissa(luokka);
                    }
                    final Window d = dialogi;
                    // Swing components must be touched on the event thread; clicking the dialog's
                    // buttons from here is what closes it.
                    DialogAnswerer.onEdt(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            askeleet.tee(d);
                            return null;
                        }
                    });
                } catch (Exception e) {
                    // Kept so that loppuun can rethrow it on the test thread instead of losing it
                    // on this one.
                    virhe = e;
                }
            }
        });
        // A thread still waiting for a dialog that never showed does not keep the JVM running.
        saie.setDaemon(true);
        saie.start();
    }

    /** Waits until the steps are done; their failure fails the test. */
    void loppuun() throws Exception {
        saie.join(20000);
        // The steps' own failure is checked before the timeout, so it is the one reported.
        if (virhe != null) {
            throw virhe;
        }
        assertFalse(saie.isAlive());
    }

    /** A new competition from the start screen's button, the steps taken in its competition info dialog. */
    static void uusiKilpailu(MainWindow mw, String nappi, Askeleet askeleet) throws Exception {
        DialoginKaytto tiedot = new DialoginKaytto(KilpailuTiedotDialog_form.class, askeleet);
        // The watcher already exists when this call blocks on the modal dialog.
        mw.call(nappi, (Object) null);
        tiedot.loppuun();
    }

    /** A series added in the competition info dialog; the ski distance and the NC box as given. */
    static void lisaaSarja(Window d, String nimi, String kPiste, String hs, String hiihtomatka, boolean yh) throws Exception {
        DialoginKaytto.<JTextField>kentta(d, "jTextField_sarjanNimi").setText(nimi);
        DialoginKaytto.<JTextField>kentta(d, "jTextField_kPiste").setText(kPiste);
        DialoginKaytto.<JTextField>kentta(d, "jTextField_hsPiste").setText(hs);
        DialoginKaytto.<JTextField>kentta(d, "jTextField_hiihtomatka").setText(hiihtomatka);
        DialoginKaytto.<AbstractButton>kentta(d, "jCheckBox_yh").setSelected(yh);
        paina(d, "jButton_lisaaSarja");
    }

    /** The showing window of the class, or null. */
    static <T extends Window> T nakyvissa(final Class<T> luokka) throws Exception {
        return DialogAnswerer.onEdt(new Callable<T>() {
            @Override
            public T call() {
                // isShowing skips hidden or disposed windows of the class that getWindows still
                // lists; the first showing one wins.
                for (Window w : Window.getWindows()) {
                    if (luokka.isInstance(w) && w.isShowing()) {
                        return luokka.cast(w);
                    }
                }
                return null;
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T kentta(Object olio, String nimi) throws Exception {
        // Only fields declared in the object's own class are found, not inherited ones; a renamed
        // field fails here with NoSuchFieldException.
        Field f = olio.getClass().getDeclaredField(nimi);
        f.setAccessible(true);
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller.
        return (T) f.get(olio);
    }

    static void paina(Object olio, String nappi) throws Exception {
        DialoginKaytto.<AbstractButton>kentta(olio, nappi).doClick();
    }
}
