package tallavo.joukkue;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Kilpailun joukkueet. Tallennetaan KilpailunTallennus-rakenteessa (JAXB).
 */
public class TeamList extends ArrayList<Team> {

    private static final long serialVersionUID = 1L;

    /** Joukkueiden numerot suuruusjärjestyksessä. */
    public ArrayList<Integer> getTeamNumbers() {
        // Duplicates are kept and an empty list gives an empty result. The draw depends on getting
        // exactly one entry per team.
        ArrayList<Integer> numerot = new ArrayList<Integer>();
        for (Team t : this) {
            numerot.add(t.getNro());
        }
        Collections.sort(numerot);
        return numerot;
    }

    /** Kaikkien joukkueiden jäsenten määrä. */
    public int getNumberOfSporters() {
        int maara = 0;
        for (Team t : this) {
            maara += t.getJasenet().size();
        }
        return maara;
    }

    /** Joukkue nimen mukaan (kirjainkoosta välittämättä), tai null. */
    public Team haeJoukkue(String nimi) {
        for (Team t : this) {
            // Only the argument is trimmed, and stored names are compared as they are. A null
            // argument throws NullPointerException.
            if (t.getTeamNimi().equalsIgnoreCase(nimi.trim())) {
                return t;
            }
        }
        return null;
    }

    /** Joukkue numeron mukaan, tai null. */
    public Team haeJoukkue(int nro) {
        for (Team t : this) {
            // The first team with that number is returned if numbers repeat.
            if (t.getNro() == nro) {
                return t;
            }
        }
        return null;
    }
}
