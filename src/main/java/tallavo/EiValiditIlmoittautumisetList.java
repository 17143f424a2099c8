/*
 * Holds one static TallavoLinkedList of Hyppaaja objects that every caller shares. Static methods
 * add to its end, remove an entry, look one up by name, empty the list and step through it node by
 * node. init must run before any other method, since each of them dereferences the list.
 */
package tallavo;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.util.TallavoLinkedList;

public class EiValiditIlmoittautumisetList {

    private static TallavoLinkedList lista;



    /**
     * Calling init again replaces the list, so every entry added before is dropped.
     */
    public static void init() {
        lista = new tallavo.util.TallavoLinkedList();


    }

    public static void Lisaa(Hyppaaja hyp) {
        lista.LisaaListanLoppuun(hyp);
    }

    public static TallavoLinkedList OtaEka() {
        return lista.OtaHead();
    }

    public static int OtaKoko() {
        return lista.OtaKoko();
    }

    /**
     * A null cursor restarts at the head, so a walk can begin either with OtaEka or with
     * OtaSeuraava(null).
     */
    public static TallavoLinkedList OtaSeuraava(TallavoLinkedList nykyinen) {

        if (nykyinen == null) {
            return lista.OtaHead();
        }

        return lista.OtaSeuraava(nykyinen);
    }

    public static void Tyhjenna() {
        lista.TyhjaaList();
    }

    public static void Poista(Hyppaaja hyp) {
        lista.Poista(hyp);
    }

    public static Hyppaaja Etsi(String Nimi) {
        return lista.palautaHyppaajaNimella(Nimi);
    }
}
