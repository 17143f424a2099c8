package tallavo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * The main window as the program starts it, for the tests (needs a display; run under xvfb):
 * the user's home is a fresh temporary folder, the window is built and shown on the event thread,
 * and its private parts are reached by name.
 */
public class MainWindow {

    public final sjresults window;

    public MainWindow() throws Exception {
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        TestiKilpailu.nollaa();
        // a fresh home has no settings file yet: the window tells so while it is built
        try (DialogAnswerer ensimmainenKaynnistys = new DialogAnswerer(null)) {
            window = DialogAnswerer.onEdt(new Callable<sjresults>() {
                @Override
                public sjresults call() {
                    sjresults sj = new sjresults();
                    sj.pack();
                    sj.setVisible(true);
                    return sj;
                }
            });
        }
    }

    /** A field of the window (a control, a list model, a flag). */
    @SuppressWarnings("unchecked")
    public <T> T get(String name) throws Exception {
        Field f = sjresults.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(window);
    }

    /** Calls a method of the window on the event thread, as a menu item or a button does. */
    public Object call(final String name, final Object... args) throws Exception {
        for (final Method m : sjresults.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return DialogAnswerer.onEdt(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        return m.invoke(window, args);
                    }
                });
            }
        }
        throw new NoSuchMethodException(name);
    }

    public void close() throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() {
                window.dispose();
                return null;
            }
        });
    }

    public static File temp(String name) throws Exception {
        return new File(Files.createTempDirectory("tallavo").toFile(), name);
    }
}
