package tallavo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Plays the user for code that opens modal dialogs (needs a display; run under xvfb): a file
 * chooser gets the given file and is approved, a question is answered Yes (or No, see answerNoTo)
 * and a message is closed. The texts of the questions and messages are kept for the test to check.
 */
public class DialogAnswerer implements AutoCloseable {

    private final List<String> texts = new ArrayList<String>();
    private final Thread thread;
    private final File file;
    private final List<String> noTo = new ArrayList<String>();
    private volatile boolean running = true;

    public DialogAnswerer(File file) {
        this.file = file;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        // Polls every 40 ms. invokeAndWait still gets through while a modal dialog
                        // waits, because a modal dialog keeps the event queue running.
                        Thread.sleep(40);
                        SwingUtilities.invokeAndWait(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again on the event thread, since close may have been
                                // called during the sleep.
                                if (!running) {
                                    return; // closed meanwhile: leave later pop-ups alone
                                }
                                for (Window w : Window.getWindows()) {
                                    if (w instanceof Dialog && w.isShowing()) {
                                        answer(w);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        // An interrupt or any failure ends the polling for good, and dialogs shown
                        // later stay open.
                        return;
                    }
                }
            }
        });
        // Daemon, so a poller that close did not stop cannot keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    /** Questions whose text has this part get No. */
    public synchronized void answerNoTo(String textPart) {
        noTo.add(textPart);
    }

    /** Texts of the questions and messages shown so far, in order. */
    public synchronized List<String> texts() {
        return new ArrayList<String>(texts);
    }

    private void answer(Window w) {
        JFileChooser chooser = find(w, JFileChooser.class);
        if (chooser != null) {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
            return;
        }
        JOptionPane pane = find(w, JOptionPane.class);
        if (pane != null) {
            String text = String.valueOf(pane.getMessage());
            int vastaus = JOptionPane.YES_OPTION;
            // texts and noTo are read and written from the test thread too.
            synchronized (this) {
                texts.add(text);
                // Any matching part gives No. With no match the answer stays Yes.
                for (String part : noTo) {
                    if (text.contains(part)) {
                        vastaus = JOptionPane.NO_OPTION;
                    }
                }
            }
            // A plain message pane is closed with OK, whatever noTo holds.
            pane.setValue(pane.getOptionType() == JOptionPane.DEFAULT_OPTION ? JOptionPane.OK_OPTION : vastaus);
        }
    }

    /**
     * Depth first, so the first match in component order wins.
     */
    private static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the call on the event thread, as the program's menu actions run. */
    public static <T> T onEdt(final Callable<T> call) throws Exception {
        // One-slot arrays carry the result and the exception out of the Runnable, because captured
        // locals must be final.
        final Object[] result = new Object[1];
        final Exception[] error = new Exception[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = call.call();
                } catch (Exception e) {
                    // Checked and runtime exceptions are rethrown as they are on the calling
                    // thread, not wrapped by invokeAndWait.
                    error[0] = e;
                }
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    @Override
    public void close() throws InterruptedException {
        running = false;
        // Waits at most 2 s. The loop ends after the poll in progress.
        thread.join(2000);
    }
}
