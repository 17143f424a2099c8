package tallavo;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;

/**
 * The main window as the program starts it, for the tests (needs a display; run under xvfb):
 * the user's home is a fresh temporary folder, the window is built and shown on the event thread,
 * and its private parts are reached by name.
 */
public class MainWindow {

    public final sjresults window;

    public MainWindow() throws Exception {
        // Set before the window is built, so its settings file is read and written in a fresh
        // temporary folder and not in the real home.
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        TestiKilpailu.nollaa();
        // a fresh home has no settings file yet: the window tells so while it is built
        try (DialogAnswerer ensimmainenKaynnistys = new DialogAnswerer(null)) {
            // Built and shown on the event thread, as Swing requires.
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
        // getDeclaredField finds only fields declared in sjresults itself, inherited ones not, and
        // setAccessible opens private ones.
        Field f = sjresults.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(window);
    }

    /** Calls a method of the window on the event thread, as a menu item or a button does. */
    public Object call(final String name, final Object... args) throws Exception {
        // The first method with this name and argument count is used. If two overloads have the
        // same count, reflection does not fix which comes first.
        for (final Method m : sjresults.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return DialogAnswerer.onEdt(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        // An exception thrown by the method arrives wrapped in
                        // InvocationTargetException.
                        return m.invoke(window, args);
                    }
                });
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Runs the window's action with its messages and questions answered; returns their texts. */
    public List<String> callAnswering(String name) throws Exception {
        try (DialogAnswerer answerer = new DialogAnswerer(null)) {
            // The cast passes one null argument (the event). A bare null would be taken as a null
            // varargs array and fail on args.length.
            call(name, (Object) null);
            return answerer.texts();
        }
    }

    /** Enter typed on the control, given to its key handler. */
    public void enter(String control, String handler) throws Exception {
        Component c = get(control);
        // AWT requires VK_UNDEFINED as the key code of a KEY_TYPED event. The Enter key is carried
        // in the key char.
        call(handler, new KeyEvent(c, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n'));
    }

    /** The item chosen in the combo on the event thread, as picking it (or typing it and leaving) does. */
    public void select(final String combo, final Object item) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                MainWindow.this.<JComboBox<?>>get(combo).setSelectedItem(item);
                return null;
            }
        });
    }

    public void click(final String button) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                MainWindow.this.<AbstractButton>get(button).doClick();
                return null;
            }
        });
    }

    /** The tab of the panel brought to the front. */
    public void showTab(final String panel) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                MainWindow.this.<JTabbedPane>get("jTabbedPane1").setSelectedComponent(MainWindow.this.<Component>get(panel));
                return null;
            }
        });
    }

    /** The participants tab: the series chosen, the fields filled, the NC box set and "Add" pressed. */
    public void addParticipant(final String series, final int number, final String name, final String club, final boolean nc) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The series is chosen first, before the fields are filled.
                MainWindow.this.<JComboBox<?>>get("jComboBox_tab1_akt_sarja").setSelectedItem(series);
                MainWindow.this.<JTextField>get("jText_nro").setText(String.valueOf(number));
                MainWindow.this.<JComboBox<?>>get("jCText_nimi").setSelectedItem(name);
                MainWindow.this.<JComboBox<?>>get("jCText_seura").setSelectedItem(club);
                MainWindow.this.<AbstractButton>get("jCB_osallistuu_yh").setSelected(nc);
                return null;
            }
        });
        // Add runs in a separate event-thread call, after the fields set above are in place.
        call("jButton_lisaaActionPerformed", (Object) null);
    }

    /** A jump of the selected row on the ski jumping tab: the distance and the five marks typed in, Enter on OK. */
    public void jump(final String metres, final String... marks) throws Exception {
        DialogAnswerer.onEdt(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                MainWindow.this.<JTextField>get("jText_metrit").setText(metres);
                // marks needs at least five entries. Extra entries are ignored, and fewer throw
                // ArrayIndexOutOfBoundsException.
                String[] judges = { "jText_tuomariA", "jText_tuomariB", "jText_tuomariC", "jText_tuomariD", "jText_tuomariE" };
                for (int i = 0; i < judges.length; i++) {
                    MainWindow.this.<JTextField>get(judges[i]).setText(marks[i]);
                }
                return null;
            }
        });
        enter("jButton_tab2_OK", "jButton_tab2_OKKeyTyped_tab2_Enter_OK_napilla");
    }

    /** Saves the competition built in the static data to the file and opens it, as the user would. */
    public void saveAndOpen(File klp) throws Exception {
        // Saving takes a path string and opening takes a File.
        call("menu_Tallenna_Kilpailu_KlpTiedostoon", klp.getPath());
        call("menu_Avaa_Kilpailu_click", klp);
    }

    /** The rows of a list model, each ending in a newline. */
    public String text(String model) throws Exception {
        ListModel<?> list = get(model);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getSize(); i++) {
            sb.append(list.getElementAt(i)).append('\n');
        }
        return sb.toString();
    }

    public List<String> items(String combo) throws Exception {
        JComboBox<?> c = get(combo);
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < c.getItemCount(); i++) {
            items.add(String.valueOf(c.getItemAt(i)));
        }
        return items;
    }

    /** The series nodes of the tree. */
    public List<String> seriesNodes() throws Exception {
        TreeModel model = this.<JTree>get("jTreeSarjat").getModel();
        List<String> nodes = new ArrayList<String>();
        for (int i = 0; i < model.getChildCount(model.getRoot()); i++) {
            nodes.add(model.getChild(model.getRoot(), i).toString());
        }
        return nodes;
    }

    /** Those of the names that the text shows, in the order it shows them. */
    public static List<String> inOrder(final String text, String... names) {
        List<String> shown = new ArrayList<String>();
        for (String name : names) {
            if (text.contains(name)) {
                shown.add(name);
            }
        }
        // Sorted by first occurrence. A name that is part of another name may find the longer
        // name's position.
        shown.sort((a, b) -> text.indexOf(a) - text.indexOf(b));
        return shown;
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
        // A new folder for each call, so equal names never clash. The file itself is not created.
        return new File(Files.createTempDirectory("tallavo").toFile(), name);
    }
}
