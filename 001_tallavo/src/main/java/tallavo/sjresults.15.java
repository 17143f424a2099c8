package tallavo;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import tallavo.dialogs.UrheilijaRekisteriDialog;
import tallavo.klpdatapackage.DynPerusData;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.HiihtoajanLasku;
import tallavo.printpreview.EiSuoritustaUrheilijaDataTable;
import tallavo.printpreview.HylattyUrheilijaDataTable;
import tallavo.printpreview.PrintDataManager;
import tallavo.printpreview.TulosDataEsikatseluunDataTable;
import tallavo.util.AutoCompleteComboBox;
import tallavo.util.KilpaNumeroValidaattori;
import tallavo.util.Urheilija;
import tallavo.util.UrheilijaRekisteriExcelReader;
import tallavo.util.VarmuuskopioManageri;

import org.apache.log4j.Logger;

/**
 * Main frame. Each handler here works on the series chosen in its own combo box and refreshes
 * places and lists after a change.
 */
public class sjresults extends javax.swing.JFrame implements PropertyChangeListener
{
    private ArrayList <tallavo.util.Urheilija>      urheilijaTietokanta;
    private static Logger           logger = Logger.getLogger(sjresults.class);
    private JButton jButton_printtaaMakiTulokset;
    private JButton jButton_printtaaYhlahto;
    private JComboBox jCText_lisenssinro;
    private JComboBox jCText_nimi;
    private JComboBox jCText_seura;
    private JComboBox jComboBox_hiihto_nro;
    private JComboBox jComboBox_kilp_sarja;
    private JComboBox jComboBox_tab3_yh_sarja;
    private JLabel jStatusBar1;
    private JTextField jTextFieldSiirrettyLahtoaika;

    private void jButtonAnnaSiirrettyLahtoaikaActionPerformed(java.awt.event.ActionEvent evt)
    {
        int ind=0;
        int test=0;
        String [] lahtoaika=new String[3];
        boolean kilpanumero_ok=false;
        int kilpanro=0;

        String siirrettyAaltoaika;
        try
        {
            siirrettyAaltoaika=jTextFieldSiirrettyLahtoaika.getText();
            // With limit 3, split yields at most three parts. Input with fewer parts makes
            // lahtoaika[a] throw, and input with extra colons leaves them in the third part, where
            // Integer.valueOf fails. Both cases land in the catch below with the format message.
            lahtoaika=siirrettyAaltoaika.trim().split(":",3);

            for (int a=0;a<3;a++)
            {
                test=Integer.valueOf(lahtoaika[a]);
                if (a==1||a==2)
                {
                    // Minutes and seconds must be exactly two characters, so "1:5:00" is rejected.
                    // The hour part has no length rule.
                    if (lahtoaika[a].length()!=2)
                    {
                        JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIIRRETTY LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                        jTextFieldSiirrettyLahtoaika.grabFocus();
                        return;
                    }
                    // Minutes and seconds must parse to 0 through 60. A two-character negative
                    // such as "-5" is caught here.
                    if (test>60||test<0)
                    {
                        JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIIRRETTY LÄHTÖAJAN MINUUTIT TAI SEKUNNIT EIVÄT OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
                        jTextFieldSiirrettyLahtoaika.grabFocus();
                        return;
                    }
                }
            }
        }
        catch (Exception poikkeusOlio)
        {
            JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIIRRETTY LÄHTÖAIKA EI OLE OIKEIN.\\NANNA LÄHTÖAIKA MUODOSSA '1:23:45' ELI 'H:MM:SS'!"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("LÄHTÖAIKA"), JOptionPane.INFORMATION_MESSAGE);
            jTextFieldSiirrettyLahtoaika.grabFocus();
            return;
        }

        // Index 0 counts as no series, just like -1.
        if (jComboBox_tab3_yh_sarja.getSelectedIndex()<=0)
        {
            JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJA VALINTAA.\\NVALITSE SARJA JOLLE HALUAT SYÖTTÄÄ TIETOJA."),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI LISÄTÄ"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // lisätään desimaali-osa sekunteihin
        siirrettyAaltoaika=siirrettyAaltoaika+".0";
        // From here the stored value carries a tenths part, for example "1:23:45" becomes
        // "1:23:45.0". The checks above ran on the plain form.
        String valYhSarja=jComboBox_tab3_yh_sarja.getSelectedItem().toString();
        KilpaNumeroValidaattori numeroValidaattori=new KilpaNumeroValidaattori();
        // tsekataan onko hiihtonro oikea
        KilpaNumeroValidaattori.Tulos tulos2=numeroValidaattori.validoiHiihtonro(valYhSarja,jComboBox_hiihto_nro.getSelectedItem().toString());
        // Only codes 1 and 2 reject the number; any other code is accepted. The selection is then
        // parsed without a catch, so a non-numeric entry that passed the validator would throw out
        // of this handler.
        switch (tulos2.koodi)
        {
            case 1:
            case 2:
                JOptionPane.showMessageDialog (this, tulos2.virheTeksti,java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTONUMERO"), JOptionPane.INFORMATION_MESSAGE);
                jComboBox_hiihto_nro.grabFocus();
                return;
            default:
                kilpanumero_ok=true;
                kilpanro=Integer.valueOf(jComboBox_hiihto_nro.getSelectedItem().toString().trim());
                break;
        }

        if (kilpanumero_ok==true)
        {
            // Returns null when no competitor in the series has this number.
            Hyppaaja yhdistetynHyppaaja=PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro,valYhSarja);

            // The shifted start time is stored whenever the competitor is found, even when the ski
            // time cannot be recomputed yet. The recompute needs jump results, a non-empty start
            // time and a non-empty arrival time.
            if (yhdistetynHyppaaja!=null)
                yhdistetynHyppaaja.AsetaAaltoStarttiaika(siirrettyAaltoaika);
            //jos makitulokset on laskettu ja on annettu lähtöaika ja tuloaika -> lasketaan hiihtoaika uudelleen
            if (yhdistetynHyppaaja!=null&&yhdistetynHyppaaja.OtaOnkoMakiSuorituksia()&&yhdistetynHyppaaja.OtaYHStarttiaika()!=null&&!yhdistetynHyppaaja.OtaYHStarttiaika().equals("")&&!yhdistetynHyppaaja.OtaYHTuloaika().equals(""))
            {

                // Looks up the series by the competitor's own series name.
                Sarja yhSarja=KilpailuDatat.OtaSarja(yhdistetynHyppaaja.OtaSarja());
                //haetaan sarjan lähtöaika
                String SarjanLahtoAika=yhSarja.OtaSarjanHiihtoLahtoaika().replace(',','.').trim();

                // lasketaan hiihtoaika
                HiihtoajanLasku hiihtoLasku=new HiihtoajanLasku();
                String [] tuloaika=new String[3];
                // The arrival time is expected as H:MM:SS. Fewer than three parts would make the
                // tuloaika indexes below throw.
                tuloaika=yhdistetynHyppaaja.OtaYHTuloaika().trim().split(":",3);

                String status=hiihtoLasku.LaskeHiihtoaika(yhdistetynHyppaaja,SarjanLahtoAika,tuloaika[0],tuloaika[1],tuloaika[2]);
                // Success is the localized "OK" text from the same bundle, so both sides must keep
                // using that key.
                if (!status.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")))
                {
                    JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ODOTTAMATON VIRHE HIIHTOAJAN LASKUSSA. ONKO SIIRRETTY AIKA OIKEIN JA REALISTINEN?"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE"), JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                // A restore point is made only after a successful recompute. A failed recompute
                // returns before it and also before the place refresh.
                VarmuuskopioManageri mgr=new VarmuuskopioManageri(null);
                mgr.luoKilpailunPalautusPiste(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("SIIRRÄ HIIHTOAIKA"));
            }

            // Places are computed before the list boxes are filled, so the lists show the new
            // order. This also runs when no competitor matched the number.
            YHTabKomento_LaskeHiihtoAikaSijat(valYhSarja);
            YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(valYhSarja);
        }
    }

    /**
     * Clears the shifted start time of one skier and recomputes the ski time without it.
     */
    private void jButtonTyhjaaSiirrettyAikaActionPerformed(java.awt.event.ActionEvent evt)
    {
        int kilpanro=0;
        int point=0;
        boolean kilpanumero_ok = false;

        if (jComboBox_tab3_yh_sarja.getSelectedIndex()<=0)
        {
            JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI SARJA VALINTAA.\\NVALITSE SARJA JOLLE HALUAT POISTAA TIETOJA."),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI POISTAA"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        String valYhSarja=jComboBox_tab3_yh_sarja.getSelectedItem().toString();
        //kaydään läpi ko sarjan hiihtonumerot
        Vector KilpaNrot=PisteList.HaeSarjanValiditYHKilpnrot(valYhSarja);

        //tarkastetaan, onko sarjassa kilpailijoita, joilla on hiihtonumero
        if (KilpaNrot.size() > 0)
        {
            try
            {
                // "-" marks a competitor without jump results and fails to parse here. This parse
                // does not trim, unlike the comparison below.
                kilpanro=Integer.valueOf(jComboBox_hiihto_nro.getSelectedItem().toString());
            }
            catch (Exception poikkeusOlio)
            {
                JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("HIIHTÄJÄN KILPAILUNUMERO EI OLE ANNETTU OIKEIN.\\N\\NHUOM! '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("NUMERO EI OLE OIKEIN"), JOptionPane.INFORMATION_MESSAGE);
                jComboBox_hiihto_nro.grabFocus();
                return;
            }

            // A number missing from the list of valid numbers ends the handler with no message.
            for (int k=0; k<KilpaNrot.size(); k++)
            {
                //Tarkistetaan, onko haluttu hiihtäjän numero vaihtoehtojen sisällä
                if (KilpaNrot.get(k).toString().equals(jComboBox_hiihto_nro.getSelectedItem().toString().trim()))
                {
                    kilpanumero_ok = true;
                    break;
                }
            }
            if (kilpanumero_ok)
            {
                Hyppaaja yhdistetynHyppaaja=PisteList.haeHyppaajaYHHiihtoNronJaSarjanAvulla(kilpanro,valYhSarja);
                // An empty string means no shifted start time.
                if (yhdistetynHyppaaja!=null)
                    yhdistetynHyppaaja.AsetaAaltoStarttiaika("");
                //jos makitulokset on laskettu ja on annettu lähtöaika ja tuloaika, lasketaan hiihtoaika uudelleen ilman siirrettyä aikaa
                if (yhdistetynHyppaaja!=null&&yhdistetynHyppaaja.OtaYHStarttiaika()!=null&&!yhdistetynHyppaaja.OtaYHStarttiaika().equals("")&&yhdistetynHyppaaja.OtaOnkoMakiSuorituksia()&&!yhdistetynHyppaaja.OtaYHTuloaika().equals(""))
                {
                    Sarja yhSarja=KilpailuDatat.OtaSarja(yhdistetynHyppaaja.OtaSarja());
                           //haetaan sarjan lähtöaika

                    String SarjanLahtoAika=yhSarja.OtaSarjanHiihtoLahtoaika().replace(',','.').trim();

                    // lasketaan hiihtoaika
                    HiihtoajanLasku hiihtoLasku=new HiihtoajanLasku();
                    String [] tuloaika=new String[3];
                    tuloaika=yhdistetynHyppaaja.OtaYHTuloaika().trim().split(":",3);

                    String status=hiihtoLasku.LaskeHiihtoaika(yhdistetynHyppaaja,SarjanLahtoAika,tuloaika[0],tuloaika[1],tuloaika[2]);
                    if (!status.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")))
                    {
                        JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ODOTTAMATON VIRHE HIIHTOAJAN LASKUSSA."),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("VIRHE"), JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
                    //Luodaan varmuuskopio palautuspiste tyhjäyksen ajankohdalle
                    VarmuuskopioManageri mgr=new VarmuuskopioManageri(null);
                    mgr.luoKilpailunPalautusPiste(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TYHJÄÄ SIIRRETTY HIIHTOAIKA"));
                }
                YHTabKomento_LaskeHiihtoAikaSijat(valYhSarja);
                YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(valYhSarja);
            }
        }
        else
            JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("ET VOI TYHJÄTÄ.\\NEI KILPAILIJOITA JOILLA MÄKIOSUUDEN TULOKSIA JA HIIHTO-OSUUDEN NUMEROITA.\\N\\NHUOM! '-' HIIHTONUMERON TILALLA MERKITSEE ETTÄ KILPAILIJALLA EI OLE MÄKITULOKSIA"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("EI KILPAILIJOITA"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * The register file name is read back after the dialog returns. It is saved to DynPerusData
     * and its file only when it changed.
     */
    private void jMenuItem_UrheilijaRekisteriActionPerformed(java.awt.event.ActionEvent evt) {

        UrheilijaRekisteriDialog urheilijaRekisteriDialog = new UrheilijaRekisteriDialog(this, true, urheilijaTietokanta, DynPerusData.Ota_urheilijaRekisteriTiedosto());
        urheilijaRekisteriDialog.setVisible(true);
        if(!(DynPerusData.Ota_urheilijaRekisteriTiedosto().equals(urheilijaRekisteriDialog.getRekisteriTiedosto())))
        {
            DynPerusData.Talleta_urheilijaRekisteriTiedosto(urheilijaRekisteriDialog.getRekisteriTiedosto());
            DynPerusData.Talleta_tiedostoon_kaikki_DynPerusData();// Talletataan muutos myös tiedostoon
        }

        // With no register file, the current database and combo boxes stay as they are. Otherwise
        // the register is reread on every close.
        if(!(DynPerusData.Ota_urheilijaRekisteriTiedosto().isEmpty()))
        {
            try
            {
                UrheilijaRekisteriExcelReader reader = new UrheilijaRekisteriExcelReader(); //haetaan hiihtäjän tiedot excelistä tietokantaan
                urheilijaTietokanta = reader.lueOsallistujat(DynPerusData.Ota_urheilijaRekisteriTiedosto());

                // Name and licence lists are rebuilt from scratch. Clubs are never cleared; a club
                // is added only if its text is not already present, so clubs gather across reloads
                // without duplicates.
                jCText_nimi.removeAllItems();
                jCText_lisenssinro.removeAllItems();
                Iterator<Urheilija> itr = urheilijaTietokanta.iterator();

                while(itr.hasNext())
                {
                    Urheilija urheilija = itr.next();

                    jCText_nimi.addItem(urheilija.OtaNimi());
                    jCText_lisenssinro.addItem(urheilija.OtaLisenssinumero());

                    if (!( (AutoCompleteComboBox) jCText_seura).doesTextExist(urheilija.OtaSeura() ))
                        ( (AutoCompleteComboBox) jCText_seura).addItem(urheilija.OtaSeura());
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    private void jCText_lisenssinroItemStateChanged(java.awt.event.ItemEvent evt)
    {
    }

    private void jCText_lisenssinroMouseClicked(java.awt.event.MouseEvent evt)
    {
    }

    /**
     * When the name popup closes, the licence and club of the first athlete with exactly that name
     * are filled in. With duplicate names the first one wins. No match, or no register loaded,
     * leaves the fields untouched.
     */
    private void jCText_nimiPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        String strNimi = ( (AutoCompleteComboBox) jCText_nimi).getText();

        if(urheilijaTietokanta == null)
            return;

        Iterator<Urheilija> itr = urheilijaTietokanta.iterator();

        while(itr.hasNext())
        {
            Urheilija urheilija = itr.next();

            if(urheilija.OtaNimi().equals(strNimi))
            {
                ( (AutoCompleteComboBox) jCText_lisenssinro).setText(urheilija.OtaLisenssinumero());
                ( (AutoCompleteComboBox) jCText_seura).setText(urheilija.OtaSeura());

                break;
            }
        }
    }

    /**
     * Same as the name lookup, keyed on the licence number.
     */
    private void jCText_lisenssinroPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        String strNro = ( (AutoCompleteComboBox) jCText_lisenssinro).getText();

        if(urheilijaTietokanta == null)
            return;

        Iterator<Urheilija> itr = urheilijaTietokanta.iterator();

        while(itr.hasNext())
        {
            Urheilija urheilija = itr.next();

            if(urheilija.OtaLisenssinumero().equals(strNro))
            {
                ( (AutoCompleteComboBox) jCText_nimi).setText(urheilija.OtaNimi());
                ( (AutoCompleteComboBox) jCText_seura).setText(urheilija.OtaSeura());

                break;
            }
        }
    }

    /**
     * Test helper. It gives every jumper in the selected series a random arrival time, twice over.
     * Hours fall in 0..22, minutes in 0..58 without zero padding, and seconds in [0, 59.9) with at
     * most one decimal. For example, with every draw at 0.25 the time is "5:14:15", because "#.#"
     * drops a trailing ".0".
     */
    private void jMenuItemTestGeneroiHiihtoajatActionPerformed(java.awt.event.ActionEvent evt)
    {
        Random generator=new Random();

        // haetaan valittu sarja
        if (jComboBox_tab3_yh_sarja.getSelectedIndex()>0)
        {
            String sarja_str=jComboBox_tab3_yh_sarja.getSelectedItem().toString();

            Sarja sarjaObj= KilpailuDatat.OtaSarja(sarja_str);
            sarjaObj.OtaSarjanKPiste();
            //generoidaan satunnaiset tuloajat kahdesti sarjan hyppääjille
            for (int kierros=1; kierros<=2; kierros++)
            {
                PisteList listl=null;
                Hyppaaja jumper;
                // The walk starts from null and ends when null is returned.
                while((listl=PisteList.palautaSeuraavaSolmu(listl))!=null)
                {
                    jumper=listl.palautaViittausArvo();
                    if (jumper.OtaSarja().equals(sarja_str))
                    {
                        DecimalFormat df=new DecimalFormat("#.#");
                        String [] tuloaika=new String[3];
                        // random tuloaika
                        int tunnit=Math.abs((Double.valueOf(generator.nextDouble()*23)).intValue());
                        int min=Math.abs((Double.valueOf(generator.nextDouble()*59)).intValue());
                        double sec_kymm=Math.abs(generator.nextDouble()*59.9);
                        tuloaika[0]=Integer.toString(tunnit);
                        tuloaika[1]=Integer.toString(min);
                        // DecimalFormat follows the default locale, which may use a comma, so the
                        // separator is forced to a dot as the ski time calculation expects.
                        tuloaika[2]=df.format(sec_kymm).replace(',','.');
                        logger.debug("random tuloaika:"+tuloaika[0]+":"+tuloaika[1]+":"+tuloaika[2]);

                        // haetaan sarjan lähtöaika
                        String SarjanLahtoAika=sarjaObj.OtaSarjanHiihtoLahtoaika().replace(',','.').trim();
                        // lasketaan hiihtoaika
                        HiihtoajanLasku hiihtoLasku=new HiihtoajanLasku();
                        String status=hiihtoLasku.LaskeHiihtoaika(jumper,SarjanLahtoAika,tuloaika[0],tuloaika[1],tuloaika[2]);
                        if (!status.equals(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OK")))
                        {
                            JOptionPane.showMessageDialog (this, status, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOAIKA EI OLE OIKEIN"), JOptionPane.INFORMATION_MESSAGE);
                            // An error stops the whole run, and times already given to earlier
                            // jumpers stay in place.
                            return;
                        }

                        // Lasketaan sijoitukset
                        YHTabKomento_LaskeHiihtoAikaSijat(sarja_str);
                        YHTabKomento_PaivitaYHLopputulokset_ListBoxeihin(sarja_str);
                    }
                }
            }
        }
    }

    private void jRadioButton_kilp_ohiStateChanged(javax.swing.event.ChangeEvent evt)
    {
    }

    /**
     * Unlike the tab 3 series box, index 0 counts as a chosen series here. For a series without
     * the yh flag, the yh start list button keeps whatever visibility it had.
     */
    private void jRadioButton_kilp_ohiItemStateChanged(java.awt.event.ItemEvent evt)
    {
        // haetaan valittu sarja
        if (evt.getStateChange()==ItemEvent.SELECTED&&jComboBox_kilp_sarja.getSelectedIndex()>-1)
        {
            String sarja_str=jComboBox_kilp_sarja.getSelectedItem().toString();
            Sarja sarjaObj=KilpailuDatat.OtaSarja(sarja_str);
            jButton_printtaaMakiTulokset.setVisible(true);
            if (sarjaObj.OtaSarjanYhTieto())
                jButton_printtaaYhlahto.setVisible(true);
        }
        else
        {
            jButton_printtaaMakiTulokset.setVisible(false);
            jButton_printtaaYhlahto.setVisible(false);
        }
    }

    /**
     * Prints jump results for the chosen series directly, with no preview.
     */
    private void jButton_printtaaMakiTuloksetActionPerformed(java.awt.event.ActionEvent evt)
    {
        TulosDataEsikatseluunDataTable data=null;
        HylattyUrheilijaDataTable hylatytDataTable=null;
        EiSuoritustaUrheilijaDataTable eiStartDataTable=null;
        PrintDataManager Dialog_printtaus=null;

        // haetaan valittu sarja
        if (jComboBox_kilp_sarja.getSelectedIndex()>-1)
        {
            String ValSarja=jComboBox_kilp_sarja.getSelectedItem().toString();
            KilpailuDatat.OtaSarja(ValSarja);
            // The final list must be refreshed from the rounds before places are computed and
            // copied to the table model, or stale results would print.
            LoppuList.Paivita_HyppaajatLoppuTulosListaanKierrostenMukaan(true,ValSarja,OtaSarjanKilpailuTila(ValSarja));
            // lasketaan sijoitukset
            LoppuList.LaskeMakiTulokset(ValSarja);

            int TulostusMuoto=1;

            data=LoppuList.siirraMakihyppyTableModeliin(ValSarja,0,TulostusMuoto);
            // The disqualified and no-start tables are built only when there are results to print.
            if (data!=null)
            {
                hylatytDataTable=LoppuList.siirraHylatytMakihypynOsallistujatTableModeliin(ValSarja, 0);
                eiStartDataTable=LoppuList.siirraEiSuoritustaMakihypynOsallistujatTableModeliin(ValSarja, 0);
            }
        }


        if (data!=null)
        {
            // tulostetaan suoraan ilman esikatselua
            Dialog_printtaus=new PrintDataManager(this, data, hylatytDataTable, eiStartDataTable, false);
            Dialog_printtaus.printSilently(true);
        }
        else
        {
            // Shown both when there is nothing to print and when no series is selected.
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("OSALLISTUJIA EI OLE LISTASSA KO. LAJILLE/SARJALLE\\N TAI OSALLISTUJILLA EI OLE TULOKSIA.\\NVOIT TULOSTAA KUN OSALLISTUJIA ON KILPAILUSSA TAI KUN ON TULOKSIA"),java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTAMINEN"), JOptionPane.INFORMATION_MESSAGE);

            jStatusBar1.setText(java.util.ResourceBundle.getBundle("tallavo/util/Bundle").getString("TULOSTAMINEN: HYPPÄÄJIÄ EI OLE KILPAILUSSA, EI OLE TULOKSIA TAI ET OLE VALINNUT SARJAA"));
        }
    }

}
