package tallavo.joukkue;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.util.X10IntConv;

/**
 * Joukkue: numero, nimi ja jäsenet. Jäsenen kilpailunumero on sen paikka joukkueen
 * hyppyjärjestyksessä (1..joukkueen koko).
 * <p>
 * Joukkueen kierrospisteet (×10) ovat jäsenten kierrospisteiden summa; mukaan lasketaan vain
 * hypyt, joita ei ole poistettu eikä hylätty, joten hylätyn jäsenen pisteet jäävät pois.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class Team {

    /**
     * With access type NONE, only the three annotated fields are written to XML. randomhelper and
     * the skiing start times are not saved.
     */
    @XmlElement(name = "nbr")
    private int nro;
    @XmlElement(name = "name")
    private String teamNimi;
    @XmlElementWrapper(name = "members")
    @XmlElement(name = "sporter")
    private ArrayList<Hyppaaja> jasenet;

    /** Arvonnan satunnaisavain (ArvontaJoukkueilleDialog); ei tallenneta. */
    public int randomhelper;

    /* Hiihto-osuuden lähtöaika ja ero ensimmäiseen; lasketaan hiihtolistaa tehtäessä, ei tallenneta. */
    private String hiihtoLahtoaika = "";
    private String hiihtoLahtoaikaEro = "";

    /**
     * A no-argument constructor for JAXB. The member list starts empty, not null.
     */
    public Team() {
        this(0, "");
    }

    public Team(int iNro, String iNimi) {
        nro = iNro;
        teamNimi = iNimi;
        jasenet = new ArrayList<Hyppaaja>();
    }

    public int getNro() { return nro; }
    public String getNro_str() { return Integer.toString(nro); }
    public void setNro(int iNro) { nro = iNro; }

    public String getTeamNimi() { return teamNimi; }

    /** Jäsenet lisäysjärjestyksessä; lista on joukkueen oma, muutokset näkyvät joukkueessa. */
    public ArrayList<Hyppaaja> getJasenet() { return jasenet; }

    /** Jäsen annetulla paikalla (kilpailunumerolla), tai null. */
    public Hyppaaja getJasen(int paikka) {
        // The first member with that start number wins. If two members share a place, the later
        // one is never returned.
        for (Hyppaaja h : jasenet) {
            if (h.OtaKilpailunro() == paikka) {
                return h;
            }
        }
        return null;
    }

    /** Kierroksen (1 tai 2) pisteet ×10: hyväksytyt hypyt yhteen. */
    public int getTeamKierrosPisteet_intx10(int kierros) {
        int summa = 0;
        for (Hyppaaja h : jasenet) {
            // A jump counts only with metres above zero. A deleted jump has metres -1 and so drops
            // out.
            if (h.OtaMetrit(kierros) > 0.0 && !h.OtaOnkoHylattyMaessa(kierros)) {
                // Each member's points are rounded to tenths before summing, so the team total
                // equals the sum of the rounded member scores. Example: 98.7 and 101.2 give 987 +
                // 1012 = 1999.
                summa += (int) Math.round(h.OtaKierrosPisteet(kierros) * 10.0);
            }
        }
        return summa;
    }

    public int getTeamYhteisPisteet_intx10_1stRound() { return getTeamKierrosPisteet_intx10(1); }
    public int getTeamYhteisPisteet_intx10_2ndRound() { return getTeamKierrosPisteet_intx10(2); }
    /**
     * A round with no accepted jumps adds 0. After one round the total equals the first-round
     * points.
     */
    public int getTeamYhteisPisteet_intx10() { return getTeamKierrosPisteet_intx10(1) + getTeamKierrosPisteet_intx10(2); }

    public String getTeamKierrosPisteet_str(int kierros) { return X10IntConv.toString(getTeamKierrosPisteet_intx10(kierros)); }
    public String getTeamYhteisPisteet_str() { return X10IntConv.toString(getTeamYhteisPisteet_intx10()); }

    public String getHiihtoLahtoaika() { return hiihtoLahtoaika; }
    public String getHiihtoLahtoaikaEro() { return hiihtoLahtoaikaEro; }

    public void setHiihtoLahtoaika(String aika, String ero) {
        hiihtoLahtoaika = aika;
        hiihtoLahtoaikaEro = ero;
    }
}
