package tallavo.livewrapper;

import java.util.ArrayList;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.Sarja;

/**
 * Pairs a class with its final result list so several classes can be published in one batch; the
 * list is whatever was set last and may be null until set.
 */
public class ClassResultItem {
    private Sarja sarja;
    private ArrayList<Hyppaaja> resultList;

    /**
     * @return the sarja
     */
    public Sarja getSarja() {
        return sarja;
    }

    /**
     * @param sarja the sarja to set
     */
    public void setSarja(Sarja sarja) {
        this.sarja = sarja;
    }

    /**
     * @return the resultList
     */
    public ArrayList<Hyppaaja> getResultList() {
        return resultList;
    }

    /**
     * @param resultList the resultList to set
     */
    public void setResultList(ArrayList<Hyppaaja> resultList) {
        this.resultList = resultList;
    }

}
