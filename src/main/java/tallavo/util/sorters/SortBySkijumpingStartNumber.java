package tallavo.util.sorters;

import java.util.Comparator;

import tallavo.klpdatapackage.Hyppaaja;

/**
 * Orders jumpers by their ski jumping start number (the competition number they jump with),
 * smallest first; e.g. 3, 12, 40. Equal numbers keep their order in a stable sort.
 */
public class SortBySkijumpingStartNumber implements Comparator<Hyppaaja> {

    @Override
    public int compare(Hyppaaja h1, Hyppaaja h2) {
        // Integer.compare cannot overflow the way subtracting two far-apart numbers could.
        return Integer.compare(h1.OtaKilpailunro(), h2.OtaKilpailunro());
    }
}
