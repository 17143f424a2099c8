package tallavo.main;

import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;

import tallavo.DialogAnswerer;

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
    private volatile Exception virhe;

    DialoginKaytto(final Class<? extends Window> luokka, final Askeleet askeleet) {
        saie = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Window dialogi = null;
                    while (dialogi == null) {
                        Thread.sleep(40);
                        dialogi = DialogAnswerer.onEdt(new Callable<Window>() {
                            @Override
                            public Window call() {
                                for (Window w : Window.getWindows()) {
                                    if (luokka.isInstance(w) && w.isShowing()) {
                                        return w;
                                    }
                                }
                                return null;
                            }
                        });
                    }
                    final Window d = dialogi;
                    DialogAnswerer.onEdt(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            askeleet.tee(d);
                            return null;
                        }
                    });
                } catch (Exception e) {
                    virhe = e;
                }
            }
        });
        saie.setDaemon(true);
        saie.start();
    }

    /** Waits until the steps are done; their failure fails the test. */
    void loppuun() throws Exception {
        saie.join(20000);
        if (virhe != null) {
            throw virhe;
        }
        assertFalse(saie.isAlive());
    }

    @SuppressWarnings("unchecked")
    static <T> T kentta(Object olio, String nimi) throws Exception {
        Field f = olio.getClass().getDeclaredField(nimi);
        f.setAccessible(true);
        return (T) f.get(olio);
    }

    static void paina(Object olio, String nappi) throws Exception {
        DialoginKaytto.<AbstractButton>kentta(olio, nappi).doClick();
    }
}
