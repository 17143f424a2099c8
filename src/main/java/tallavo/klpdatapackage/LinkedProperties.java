/*
 * Keeps a Properties table whose keys are also held in a LinkedHashSet in first-insertion order,
 * kept in step by put, remove and clear. Values stay in the inherited table, while keys, keySet
 * and entrySet take their order from the set and each return a fresh snapshot.
 */
package tallavo.klpdatapackage;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Properties, joka muistaa avainten lisäysjärjestyksen. Tallennettaessa (store) avaimet
 * kirjoitetaan siinä järjestyksessä, jossa ne on asetettu tai luettu tiedostosta.
 */
public class LinkedProperties extends Properties {

    private static final long serialVersionUID = 1L;

    // avaimet lisäysjärjestyksessä
    private final LinkedHashSet<Object> avaimet = new LinkedHashSet<Object>();

    @Override
    public synchronized Object put(Object key, Object value) {
        // Adding a key that is already in the set leaves its position unchanged, so putting a, b
        // and then a again keeps the order a, b while the value of a is replaced.
        avaimet.add(key);
        return super.put(key, value);
    }

    @Override
    public synchronized Object remove(Object key) {
        avaimet.remove(key);
        return super.remove(key);
    }

    @Override
    public synchronized void clear() {
        avaimet.clear();
        super.clear();
    }

    @Override
    public synchronized Enumeration<Object> keys() {
        return Collections.enumeration(new LinkedHashSet<Object>(avaimet));
    }

    @Override
    public Set<Object> keySet() {
        return Collections.unmodifiableSet(new LinkedHashSet<Object>(avaimet));
    }

    /**
     * store() kirjoittaa rivit tämän joukon järjestyksessä.
     */
    @Override
    public synchronized Set<Map.Entry<Object, Object>> entrySet() {
        LinkedHashSet<Map.Entry<Object, Object>> rivit = new LinkedHashSet<Map.Entry<Object, Object>>();
        for (Object avain : avaimet) {
            // Each entry is an immutable copy made when the method is called, so setValue on it
            // fails and later puts do not show in the returned set.
            rivit.add(new AbstractMap.SimpleImmutableEntry<Object, Object>(avain, super.get(avain)));
        }
        return Collections.unmodifiableSet(rivit);
    }
}
