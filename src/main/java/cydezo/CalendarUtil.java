/*
 * Builds, for a given year, a list of named days (the public holidays, Easter-based feasts and
 * many fixed or weekday-based observances) as day-and-month entries, and answers which of them
 * fall on a given date. It also converts dates between strings, java.sql.Date, GregorianCalendar
 * and int arrays. The holiday list comes from four private builders that wszystkieSwieta merges,
 * strips of nulls and sorts: fixed public holidays with Easter-derived ones, a table of fixed
 * observances, movable observances computed from Easter or from weekday rules, and a two-day
 * action. Easter comes from wielkanoc, and each Easter-relative helper calls it again and shifts
 * the result through YMD. Nothing is cached or shared between calls, so every query rebuilds the
 * whole year's list from the year passed in, and the date-conversion helpers do not touch the
 * holiday code at all.
 */
package cydezo;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;

/**
 * Static-only utility whose holiday queries derive everything from their arguments, so results for
 * different years never mix.
 */
public class CalendarUtil {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private CalendarUtil() {
        
    }
    /**
     * Returns the entries falling on the day after the given date, in the order the sort in
     * wszystkieSwieta gives, or a zero-length array if there are none. The year's list is built
     * for tomorrow's year, not for rok. When tomorrow lands in the next year, as 31 December 2023
     * does, the 2024 list is searched for 1 January and yields Nowy Rok and Światowy Dzień Pokoju.
     */
    public static Swieto[] swietaJutro(int rok, int miesiac, int dzien) {
        YMD dzisiaj = new YMD(rok, miesiac, dzien);
        // The static addDays returns the shifted date, and its year, month and day, not the
        // caller's, drive the lookup below.
        YMD jutro = YMD.addDays(dzisiaj, 1);
        int y = jutro.getYy();
        int m = jutro.getMm();
        // The day is read as a double and compared numerically with each entry's int day, so only
        // a whole-number value can match.
        double d = jutro.getDd();
        ArrayList<Swieto> swieta = CalendarUtil.wszystkieSwieta(y);
        ArrayList<Swieto> temp = new ArrayList<>();
        for (Iterator<Swieto> it = swieta.iterator(); it.hasNext();) {
            Swieto swieto = it.next();
            if (swieto.getMiesiac() == m && swieto.getDzien() == d) {
                temp.add(swieto);
            }
        }
        // Copies the matches into an array of exactly their count; with no matches the array has
        // length zero and is never null.
        Swieto[] s = new Swieto[temp.size()];
        for (int i = 0; i < s.length; i++) {
            s[i] = temp.get(i);
        }
        
        return s;
        
    }
    
    /**
     * Same filter as swietaJutro, but for the given date itself and its own year. miesiac is
     * 1-based and dzien is the day of the month, and both are compared directly with each entry
     * without checking that the date exists, so a value such as 31 February simply matches
     * nothing.
     */
    public static Swieto[] swietaDzisiaj(int rok, int miesiac, int dzien) {
        ArrayList<Swieto> swieta = CalendarUtil.wszystkieSwieta(rok);
        ArrayList<Swieto> temp = new ArrayList<>();
        for (Iterator<Swieto> it = swieta.iterator(); it.hasNext();) {
            Swieto swieto = it.next();
            if (swieto.getMiesiac() == miesiac && swieto.getDzien() == dzien) {
                temp.add(swieto);
            }
        }
        Swieto[] s = new Swieto[temp.size()];
        for (int i = 0; i < s.length; i++) {
            s[i] = temp.get(i);
        }
        
        return s;
        
    }
    
    /**
     * Concatenates the four builders' entries for one year, drops nulls and sorts with
     * SwietaComparator; both public date queries go through here, so each call rebuilds the full
     * list. Nothing removes duplicates, so one date can carry several entries, even two with the
     * same name, such as the fixed and the computed Dzień Chemika when both fall on 1 June.
     */
    private static ArrayList<Swieto> wszystkieSwieta(int rok) {
        ArrayList<Swieto> wszystkieSwieta = new ArrayList<Swieto>();
        wszystkieSwieta.addAll(CalendarUtil.swietaCzerwone(rok));
        wszystkieSwieta.addAll(CalendarUtil.swietaRuchome(rok));
        wszystkieSwieta.addAll(CalendarUtil.swietaStale(rok));
        wszystkieSwieta.addAll(CalendarUtil.swietaWielodniowe(rok));
        wszystkieSwieta.removeIf(s -> s == null); // równonoce i przesilenia znane tylko dla lat 2012-2020
        SwietaComparator comp = new SwietaComparator();
        // This sort is what gives swietaJutro and swietaDzisiaj their output order; the builders
        // append in no strict date order (the closing October entry, for instance, is added among
        // September ones).
        Collections.sort(wszystkieSwieta, comp);
        return wszystkieSwieta;

    }
    
    /**
     * Adds two consecutive days for the cleanup action: the computed start day and the next day in
     * the same month. For dayOfWeek results 0 to 6, sprzatanie returns a day from 15 to 21
     * September, so adding 1 to the day never leaves September and needs no rollover.
     */
    private static ArrayList<Swieto> swietaWielodniowe(int rok) {
        ArrayList<Swieto> swietaWielodniowe = new ArrayList<>();
        int[] sprzatanie = CalendarUtil.sprzatanie(rok);
        swietaWielodniowe.add(new Swieto("Akcja Sprzątanie Świata - Dzień 1",
                sprzatanie[0], sprzatanie[1]));
        swietaWielodniowe.add(new Swieto("Akcja Sprzątanie Świata - Dzień 2", 
                (sprzatanie[0] + 1), sprzatanie[1]));
        return swietaWielodniowe;
        
    }
    
    /**
     * Collects the entries whose date moves with the year: eight shifted from Easter, the two
     * clock-change nights, four solstice and equinox entries and five weekday-rule days. The
     * solstice and equinox helpers return null for years outside their tables, so this list can
     * contain nulls and depends on wszystkieSwieta to remove them before sorting.
     */
    private static ArrayList<Swieto> swietaRuchome(int rok) {
        ArrayList<Swieto> swietaRuchome = new ArrayList<>();
        // Each of these eight helpers recomputes Easter for rok on its own, so their order does
        // not matter and each result is independent.
        int[] wielkasobota = CalendarUtil.wielkasobota(rok);
        int[] wielkipiatek = CalendarUtil.wielkipiatek(rok);
        int[] wielkiczwartek = CalendarUtil.wielkiczwartek(rok);
        int[] palmowa = CalendarUtil.palmowa(rok);
        int[] popielec = CalendarUtil.popielec(rok);
        int[] ostatki = CalendarUtil.ostatki(rok);
        int[] ost = CalendarUtil.ostatniaSobotaKarnawalu(rok);
        int[] tlusty = CalendarUtil.tlustyczwartek(rok);
        swietaRuchome.add(new Swieto("Wielka Sobota",  
                wielkasobota[0], wielkasobota[1]));
        swietaRuchome.add(new Swieto("Wielki Piątek", 
                wielkipiatek[0], wielkipiatek[1]));
        swietaRuchome.add(new Swieto("Wielki Czwartek",
                wielkiczwartek[0], wielkiczwartek[1]));
        swietaRuchome.add(new Swieto("Niedziela Palmowa", 
                palmowa[0], palmowa[1]));
        swietaRuchome.add(new Swieto("Środa Popielcowa", 
                popielec[0], popielec[1]));
        swietaRuchome.add(new Swieto("Ostatki", 
                ostatki[0], ostatki[1]));
        swietaRuchome.add(new Swieto("Ostatnia Sobota Karnawału", 
                ost[0], ost[1]));
        swietaRuchome.add(new Swieto("Tłusty Czwartek",
                tlusty[0], tlusty[1]));
        
        // The clock-change helpers return YMD objects, which are unpacked into {day, month} pairs,
        // with the int cast truncating any fractional day, to match the day-then-month order of
        // the Swieto constructor.
        YMD ymd1 = dateOfWinterToSummer(rok);
        int[] zmiana1 = new int[2];
        zmiana1[0] = (int) ymd1.getDd();
        zmiana1[1] = ymd1.getMm();
        YMD ymd2 = dateOfSummerToWinter(rok);
        int[] zmiana2 = new int[2];
        zmiana2[0] = (int) ymd2.getDd();
        zmiana2[1] = ymd2.getMm();
        
        swietaRuchome.add(new Swieto("Dziś w nocy zmiana czasu z zimowego "
                + "na letni", zmiana1[0], zmiana1[1]));
        swietaRuchome.add(new Swieto("Dziś w nocy zmiana czasu z letniego "
                + "na zimowy", zmiana2[0], zmiana2[1]));
        // These four table lookups may return null, and the value is added as-is.
        swietaRuchome.add(CalendarUtil.rownonocwiosenna(rok));
        
        swietaRuchome.add(CalendarUtil.rownonocjesienna(rok));
        swietaRuchome.add(CalendarUtil.przesilenieletnie(rok));
        swietaRuchome.add(CalendarUtil.przesileniezimowe(rok));
        // The five weekday-rule entries below each start from a fixed first or last day of a month
        // and move to a date with a chosen dayOfWeek value.
        swietaRuchome.add(CalendarUtil.godzinadlaziemi(rok));
        swietaRuchome.add(CalendarUtil.dzienchemika(rok));
        swietaRuchome.add(CalendarUtil.dzienprzyjazni(rok));
        swietaRuchome.add(CalendarUtil.pierwszapomoc(rok));
        swietaRuchome.add(CalendarUtil.dzientrzezwosci(rok));
        return swietaRuchome;
        
    }
    
    /**
     * Fixed observances as (name, day, month); only Dzień Programisty depends on the year. Several
     * dates carry many entries and the list is not in strict date order, because ordering is left
     * to the sort in wszystkieSwieta.
     */
    private static ArrayList<Swieto> swietaStale(int rok) {
        ArrayList<Swieto> swieta = new ArrayList<>();
        swieta.add(new Swieto("Światowy Dzień Pokoju", 1, 1));
        swieta.add(new Swieto("Początek Karnawału", 6, 1));
        swieta.add(new Swieto("Dzień Filatelisty", 6, 1));
        swieta.add(new Swieto("Dzień Dziwaka", 7, 1));
        swieta.add(new Swieto("Dzień Sprzątania Biurka", 8, 1));
        swieta.add(new Swieto("Dzień Wegetarian", 11, 1));
        swieta.add(new Swieto("Dzień Wzajemnej Adoracji", 13, 1));
        swieta.add(new Swieto("Dzień Wikipedii", 15, 1));
        swieta.add(new Swieto("Dzień Pikantnych Potraw", 16, 1));
        swieta.add(new Swieto("Dzień Dialogu z Judaizmem", 17, 1));
        swieta.add(new Swieto("Dzień Babci", 21, 1));
        swieta.add(new Swieto("Dzień Dziadka", 22, 1));
        swieta.add(new Swieto("Dzień Bez Opakowań Foliowych", 23, 1));
        swieta.add(new Swieto("Światowy Dzień Celnictwa", 26, 1));
        swieta.add(new Swieto("Dzień Dialogu z Islamem", 27, 1));
        swieta.add(new Swieto("Międzynarodowy Dzień Pamięci o Ofiarach Holocaustu", 27, 1));
        swieta.add(new Swieto("Międzynarodowy Dzień Mobilizacji przeciwko Wojnie Nuklearnej", 27, 1));
        swieta.add(new Swieto("Dzień Przytulania - Obchodzony także 24 czerwca", 31, 1));
        swieta.add(new Swieto("Światowy Dzień Mokradeł", 2, 2));
        swieta.add(new Swieto("Dzień Handlowca", 2, 2));
        swieta.add(new Swieto("Dzień Świstaka", 2, 2));
        swieta.add(new Swieto("Światowy Dzień Pozytywnego Myślenia", 2, 2));
        swieta.add(new Swieto("Światowy Dzień Walki z Rakiem", 4, 2));
        swieta.add(new Swieto("Dzień Bezpiecznego Internetu", 8, 2));
        swieta.add(new Swieto("Międzynarodowy Dzień Pizzy", 9, 2));
        swieta.add(new Swieto("Światowe Dni Chorego - Dzień I ", 10, 2));
        swieta.add(new Swieto("Światowe Dni Chorego - Dzień II ", 11, 2));
        swieta.add(new Swieto("Dzień Darwina", 12, 2));
        swieta.add(new Swieto("Walentynki", 14, 2));
        swieta.add(new Swieto("Dzień Chorego na Padaczkę", 14, 2));
        swieta.add(new Swieto("Światowy Dzień Kota", 17, 2));
        swieta.add(new Swieto("Dzień Języka Ojczystego", 21, 2));
        swieta.add(new Swieto("Europejski Dzień Ofiar Przestępstw", 22, 2));
        swieta.add(new Swieto("Dzień Myśli Braterskiej", 22, 2));
        swieta.add(new Swieto("Ogólnopolski Dzień Walki z Depresją", 23, 2));
        swieta.add(new Swieto("Dzień Puszystych", 1, 3));
        swieta.add(new Swieto("Narodowy Dzień Pamięci \"Żołnierzy Wyklętych\"", 1, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Walki przeciwko Zbrojeniom Atomowym", 1, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Obrony Cywilnej", 1, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Chorego - obchodzony także 3 marca", 1, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Chorego - obchodzony także 11 marca", 3, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Pisarzy", 3, 3));
        swieta.add(new Swieto("Dzień Teściowej", 5, 3));
        swieta.add(new Swieto("Dzień Dentysty", 5, 3));
        swieta.add(new Swieto("Dzień Kobiet", 8, 3));
        swieta.add(new Swieto("Dzień Praw Kobiet i Pokoju na Świecie", 8, 3));
        swieta.add(new Swieto("Światowy Dzień Nerek", 8, 3));
        swieta.add(new Swieto("Dzień Mężczyzn", 10, 3));
        swieta.add(new Swieto("Dzień Sołtysa", 11, 3));
        swieta.add(new Swieto("Dzień Liczby PI", 14, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Sprzeciwu wobec Tam", 14, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Konsumenta", 15, 3));
        swieta.add(new Swieto("Światowy Dzień Morza", 16, 3));
        swieta.add(new Swieto("Światowy Dzień Słońca", 20, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Astrologii", 20, 3));
        swieta.add(new Swieto("Międzynarodowy Dzień Ziemi", 20, 3));
        swieta.add(new Swieto("Dzień bez Mięsa", 20, 3));
        swieta.add(new Swieto("Światowy Dzień Lasu", 21, 3));
        swieta.add(new Swieto("Dzień Wagarowicza", 21, 3));
        swieta.add(new Swieto("Światowy Dzień Poezji (ONZ)", 21, 3));
        swieta.add(new Swieto("Światowy Dzień Walki z Dyskryminacją Rasową", 21, 3));
        swieta.add(new Swieto("Światowy Dzień Wierzby", 21, 3));
        swieta.add(new Swieto("Światowy Dzień Wody", 22, 3));
        swieta.add(new Swieto("Dzień Morza Bałtyckiego", 22, 3));
        swieta.add(new Swieto("Światowy Dzień Przyjaźni Polsko - Węgierskiej", 23, 3));
        swieta.add(new Swieto("Światowy Dzień Meteorologii", 23, 3));
        swieta.add(new Swieto("Narodowy Dzień Życia", 24, 3));
        swieta.add(new Swieto("Światowy Dzień Walki z Gruźlicą", 24, 3));
        swieta.add(new Swieto("Dzień Świętości Życia (katolickie)", 25, 3));
        swieta.add(new Swieto("Światowy Dzień Teatru", 27, 3));
        swieta.add(new Swieto("Ogólnopolski Dzień Wolnej Konkurencji", 27, 3));
        swieta.add(new Swieto("Dzień Metalowca", 29, 3));
        swieta.add(new Swieto("Prima Aprilis", 1, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Ptaków", 1, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Książki dla Dzieci", 1, 4));
        swieta.add(new Swieto("Dzień Świętego Izydora - patrona internetu, internautów, informatyki i informatyków", 4, 4));
        swieta.add(new Swieto("Dzień Leśnika i Drzewiarz", 5, 4));
        swieta.add(new Swieto("Światowy Dzień Zdrowia", 7, 4));
        swieta.add(new Swieto("Dzień Pamięci o Holokauście", 7, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Romów", 8, 4));
        swieta.add(new Swieto("Dzień Służby Zdrowia", 10, 4));
        swieta.add(new Swieto("Światowy Dzień Osób z Chorobą Parkinsona", 11, 4));
        swieta.add(new Swieto("Dzień Radia", 11, 4));
        swieta.add(new Swieto("Ogólnopolski Dzień Walki z Bezrobociem", 11, 4));
        swieta.add(new Swieto("Międzynardowy Dzień Lotnictwa i Kosmonautyki", 12, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Ptaków Wędrownych", 12, 4));
        swieta.add(new Swieto("Dzień Czekolady", 12, 4));
        swieta.add(new Swieto("Światowy Dzień Pamięci Ofiar Katynia ", 13, 4));
        swieta.add(new Swieto("Dzień Ludzi Bezdomnych", 14, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Kombatanta", 15, 4));
        swieta.add(new Swieto("Światowy Dzień Trzeźwości", 15, 4));
        swieta.add(new Swieto("Święto Sapera", 16, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Ochrony Zabytków", 18, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Wolnej Prasy", 20, 4));
        swieta.add(new Swieto("Polski Dzień Ziemi", 22, 4));
        swieta.add(new Swieto("Światowy Dzień Książki i Praw Autorskich", 23, 4));
        swieta.add(new Swieto("Międzynrodowy Dzień Solidarności Młodzieży", 24, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Walki z Hałasem", 25, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Sekretarki", 25, 4));
        swieta.add(new Swieto("Święto Polskiej Służby Więziennej", 25, 4));
        swieta.add(new Swieto("Dzień Drogowca i Transportowca", 26, 4));
        swieta.add(new Swieto("Światowy Dzień Grafika", 27, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Pamięci Ofiar Wypadków przy Pracy", 28, 4));
        swieta.add(new Swieto("Międzynarodowy Dzień Tańca", 29, 4));
        swieta.add(new Swieto("Święto Polskiej Flagi", 2, 5));
        swieta.add(new Swieto("Dzień bez Komputera", 3, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Wolności Prasy (ONZ)", 3, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Astmy i Alergii", 3, 5));
        swieta.add(new Swieto("Dzień Strażaka i Hutnika", 4, 5));
        swieta.add(new Swieto("Dzień Kominiarza", 4, 5));
        swieta.add(new Swieto("Dzień Europy", 5, 5));
        swieta.add(new Swieto("Dzień Leśnika i Drzewiarza", 5, 5));
        swieta.add(new Swieto("Dzień Walki z Dyskryminacją Osób Niepełnosprawnych", 5, 5));
        swieta.add(new Swieto("Dzień Zwycięstwa", 8, 5));
        swieta.add(new Swieto("Dzień Bibliotekarzy i Bibliotek", 8, 5));
        swieta.add(new Swieto("Światowy Dzień Czerwonego Krzyża", 8, 5));
        swieta.add(new Swieto("Dzień Unii Europejskiej", 9, 5));
        swieta.add(new Swieto("Dzień Zwycięstwa", 9, 5));
        swieta.add(new Swieto("Miedzynarodowy Dzień Pielęgniarek i Położnych", 12, 5));
        swieta.add(new Swieto("Światowy Dzień Ptaków Wędrownych", 12, 5));
        swieta.add(new Swieto("Światowy Dzień Syndromu Chronicznego Zmęczenia", 12, 5));
        swieta.add(new Swieto("Dzień Farmaceuty", 14, 5));
        swieta.add(new Swieto("Dzień Polskiej Niezapominajki", 15, 5));
        swieta.add(new Swieto("Święto Polskiej Muzyki i Plastyki", 15, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Rodziny (ONZ)", 15, 5));
        swieta.add(new Swieto("Dzień Geja", 15, 5));
        swieta.add(new Swieto("Święto Straży Granicznej", 16, 5));
        swieta.add(new Swieto("Światowy Dzień Telekomunikacji (ONZ)", 17, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Muzeów", 18, 5));
        swieta.add(new Swieto("Dzień Dobrych Uczynków", 19, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Pamięci Ofiar AIDS", 19, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Płynów do Mycia Naczyń", 20, 5));
        swieta.add(new Swieto("Światowy Dzień Różnorodności Kulturowej (ONZ)", 21, 5));
        swieta.add(new Swieto("Światowy dzień Kosmosu", 21, 5));
        swieta.add(new Swieto("Dzień Praw Zwierząt", 22, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Różnorodności Biologicznej", 22, 5));
        swieta.add(new Swieto("Europejski Dzień Parków Narodowych ", 24, 5));
        swieta.add(new Swieto("Dzień Piwowara", 25, 5));
        swieta.add(new Swieto("Dzień Mleka", 25, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Dzieci Zaginionych", 25, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Matki", 26, 5));
        swieta.add(new Swieto("Dzień Samorządu Terytorialnego", 26, 5));
        swieta.add(new Swieto("Międzynarodowy Dzień Uczestników Misji Pokojowych", 29, 5));
        swieta.add(new Swieto("Dzień Działacza Kultury i Drukarza", 29, 5));
        swieta.add(new Swieto("Dzień Rodzicielstwa Zastępczego", 30, 5));
        swieta.add(new Swieto("Dzień bez Papierosa", 31, 5));
        swieta.add(new Swieto("Światowy Dzień Rozwoju Kultury", 31, 5));
        swieta.add(new Swieto("Dzień Bociana Białego", 31, 5));
        swieta.add(new Swieto("Dzień Pracownika Przemysłu spożywczego", 31, 5));
        swieta.add(new Swieto("Dzień Chemika", 1, 6));
        swieta.add(new Swieto("Międzynarodowy Dzień Dziecka", 1, 6));
        swieta.add(new Swieto("Dzień bez Krawata", 2, 6));
        swieta.add(new Swieto("Światowy Dzień Pocałunku", 6, 6));
        swieta.add(new Swieto("Dzień Informatyka", 8, 6));
        swieta.add(new Swieto("Ogólnopolski Dzień Dogoterapii", 15, 6));
        swieta.add(new Swieto("Światowy Dzień Praw Osób Starszych", 15, 6));
        swieta.add(new Swieto("Dzień Wiatru", 15, 6));
        swieta.add(new Swieto("Święto Muzyki", 21, 6));
        swieta.add(new Swieto("Dzień Ojca", 22, 6));
        swieta.add(new Swieto("Noc Świętojańska", 23, 6));
        swieta.add(new Swieto("Dzień Przytulania - Obchodzony także 31 stycznia", 24, 6));
        swieta.add(new Swieto("Dzień Psa", 1, 7));
        swieta.add(new Swieto("Światowy Dzień bez Telefonu Komórkowego", 15, 7));
        swieta.add(new Swieto("Dzień Włóczykija", 23, 7));
        swieta.add(new Swieto("Międzynarodowy Dzień Piwa", 5, 8));
        swieta.add(new Swieto("Międzynarodowy Dzień Pamięci Osób Zaginionych", 30, 8));
        swieta.add(new Swieto("Dzień Blogów", 31, 8));
        swieta.add(new Swieto("Dzień Postaci z Bajek - także 5 listopada", 5, 9));
        swieta.add(new Swieto("Dzień Dobrej Wiadomości", 8, 9));
        swieta.add(new Swieto("Dzień Marzyciela", 8, 9));
        swieta.add(new Swieto("Międzynarodowy Dzień Urody ", 9, 9));
        swieta.add(new Swieto("Dzień Smoka", 11, 9));
        swieta.add(new Swieto("Światowy Dzień Zdrowia Jamy Ustnej", 12, 9));
        // Keeps Dzień Programisty on day 256 of the year. January to August total 243 days in a
        // common year, so 243 + 13 = 256, and 244 days in a leap year, so 244 + 12 = 256.
        if (YMD.isLeapYear(rok)) {
            swieta.add(new Swieto("Dzień Programisty", 12, 9));
        } else {
            swieta.add(new Swieto("Dzień Programisty", 13, 9));
        }
        swieta.add(new Swieto("Dzień Solidarności z Osobami Chorymi na Schizofrenię", 
                15, 9));
        swieta.add(new Swieto("Dzień Dzikiej Flory, Fauny i Naturalnych Siedlisk", 19, 9));
        swieta.add(new Swieto("Dzień Chłopaka", 30, 9));
        swieta.add(new Swieto("Kończy się Miesiąc Dobroci dla Zwierząt", 31, 10));
        swieta.add(new Swieto("Światowy Dzień Choroby Alzheimera", 21, 9));
        swieta.add(new Swieto("Światowy Dzień Antykoncepcji", 26, 9));
        swieta.add(new Swieto("Zaczyna się Miesiąc Dobroci dla Zwierząt", 1, 10));
        // Fills 2 to 30 October. The 1st and the 31st get their own start and end entries, so each
        // October day has exactly one entry about the month-long action.
        for (int i = 2; i < 31; i++) {
            swieta.add(new Swieto("Trwa Miesiąc Dobroci dla Zwierząt", i, 10));
        }
        swieta.add(new Swieto("Światowy Dzień Wegetarianizmu", 1, 10));
        swieta.add(new Swieto("Polski Dzień Wegan", 1, 10));
        swieta.add(new Swieto("Międzynarodowy Dzień Muzyki", 1, 10));
        swieta.add(new Swieto("Światowy Dzień Wegan", 1, 11));
        swieta.add(new Swieto("Światowy Dzień Zwierząt Hodowlanych", 2, 10));
        swieta.add(new Swieto("Światowy Dzień Zwierząt", 4, 10));
        swieta.add(new Swieto("Światowy Dzień Reumatyzmu", 12, 10));
        swieta.add(new Swieto("Dzień Bezpiecznego Komputera", 12, 10));
        swieta.add(new Swieto("Międzynarodowy Dzień Walki z Ubóstwem", 17, 10));
        swieta.add(new Swieto("Dzień Walki z Otyłością", 24, 10));
        swieta.add(new Swieto("Dzień Kundelka", 25, 10));
        swieta.add(new Swieto("Światowy Dzień Donacji i Transplantacji", 26, 10));
        swieta.add(new Swieto("Międzynarodowy Dzień Łuszczycy", 29, 10));
        swieta.add(new Swieto("Światowy Dzień Oszczędzania", 29, 10));
        swieta.add(new Swieto("Dzień Rozrzutności", 31, 10));
        swieta.add(new Swieto("Hubertus - Święto Myśliwych, Leśników oraz Jeźdźców", 3, 11));
        swieta.add(new Swieto("Dzień Taniego Wina", 3, 11));
        swieta.add(new Swieto("Dzień Postaci z Bajek - także 5 września", 5, 11));
        swieta.add(new Swieto("Światowy Dzień Gry Wstępnej", 9, 11));
        swieta.add(new Swieto("Japoński Dzień Singli", 11, 11));
        swieta.add(new Swieto("Światowy Dzień Bicia Rekordów", 12, 12));
        swieta.add(new Swieto("Międzynarodowy Dzień Niewidomych", 13, 11));
        swieta.add(new Swieto("Światowy Dzień Seniora", 14, 11));
        swieta.add(new Swieto("Światowy Dzień Tolerancji", 16, 11));
        swieta.add(new Swieto("Miedzynarodowy Dzień Zapobiegania Przemocy Wobec Dzieci",
                19, 11));
        swieta.add(new Swieto("Międzynarodowy Dzień Mężczyzn", 19, 11));
        swieta.add(new Swieto("Światowy Dzień Życzliwości i Pozdrowień", 21, 11));
        swieta.add(new Swieto("Dzień Bez Futra", 25, 11));
        swieta.add(new Swieto("Dzień Pluszowego Misia", 25, 11));
        swieta.add(new Swieto("Andrzejki", 29, 11));
        swieta.add(new Swieto("Dzień Górnika", 4, 12));
        swieta.add(new Swieto("Dzień Anioła", 6, 12));
        swieta.add(new Swieto("Dzień Kupca", 8, 12));
        swieta.add(new Swieto("Dzień Dziewic", 9, 12));
        swieta.add(new Swieto("Międzynarodowy Dzień Praw Zwierząt", 10, 12));
        swieta.add(new Swieto("Dzień Bez Przekleństw", 17, 12));
        swieta.add(new Swieto("Dzień Ryby", 20, 12));
        swieta.add(new Swieto("Międzynarodowy Dzień Całowania", 28, 12));
        swieta.add(new Swieto("Światowy Dzień Różnorodności Biologicznej", 29, 12));
        swieta.add(new Swieto("Noc Sylwestrowa", 31, 12));
        return swieta;
        
    }
    
    /**
     * Public holidays: nine fixed dates plus four derived from Easter. This list alone also feeds
     * swieta, which returns only the day numbers for one month.
     */
    private static ArrayList<Swieto> swietaCzerwone(int rok) {
        // Easter is computed here and again inside each of the three helpers; wielkanoc depends
        // only on rok, so all four calls agree.
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        int[] boze = CalendarUtil.bozeCialo(rok);
        int[] lany = CalendarUtil.lanyPoniedzialek(rok);
        int[] zielone = CalendarUtil.zieloneswiatki(rok);
        ArrayList<Swieto> swieta = new ArrayList<>();
        swieta.add(new Swieto("Nowy Rok", 1, 1));
        swieta.add(new Swieto("Trzech Króli", 6, 1));
        swieta.add(new Swieto("Święto Pracy", 1, 5));
        swieta.add(new Swieto("Święto Narodowe 3 Maja", 3, 5));
        swieta.add(new Swieto("Wniebowzięcie Najświętszej Marii Panny", 15, 8));
        swieta.add(new Swieto("Dzień Wszystkich Świętych", 1, 11));
        swieta.add(new Swieto("Narodowe Święto Niepodległości", 11, 11));
        swieta.add(new Swieto("Boże Narodzenie - 1 dzień", 25, 12));
        swieta.add(new Swieto("Boże Narodzenie - 2 dzień", 26, 12));
        swieta.add(new Swieto("Wielkanoc", wielkanoc[0], wielkanoc[1]));
        swieta.add(new Swieto("Lany Poniedziałek", lany[0], lany[1]));
        swieta.add(new Swieto("Zielone Świątki", zielone[0], zielone[1]));
        swieta.add(new Swieto("Boże Ciało", boze[0], boze[1]));
        return swieta;

    }
    
    /**
     * Computes Easter Sunday for rok as {day, month} by modular arithmetic with two year-range
     * constants, wskA and wskB. Because d runs from 0 to 29 and e from 0 to 6, and two cases are
     * corrected, the result always lies between 22 March and 25 April. The Easter-relative helpers
     * rely on that range to stay inside the same year.
     */
    private static int[] wielkanoc(int rok) {
        int dzien = -1;
        int miesiac = -1;
        int wskA = 0;
        int wskB = 0;
        
        // The constants are chosen by year range; every year up to 1582 shares the first pair, and
        // years after 2499 match no branch and keep both at 0.
        if (rok <= 1582) {
            wskA = 15;
            wskB = 6;
        } else if (rok >= 1583 && rok <= 1699) {
            wskA = 22;
            wskB = 2;
        } else if (rok >= 1700 && rok <= 1799) {
            wskA = 23;
            wskB = 3;
        } else if (rok >= 1800 && rok <= 1899) {
            wskA = 23;
            wskB = 4;
        } else if (rok >= 1900 && rok <= 2099) {
            wskA = 24;
            wskB = 5;
        } else if (rok >= 2100 && rok <= 2199) {
            wskA = 24;
            wskB = 6;
        } else if (rok >= 2200 && rok <= 2299) {
            wskA = 25;
            wskB = 0;
        } else if (rok >= 2300 && rok <= 2399) {
            wskA = 26;
            wskB = 1;
        } else if (rok >= 2400 && rok <= 2499) {
            wskA = 25;
            wskB = 1;
        }
        
        // Worked example for 2024: a = 10, b = 0, c = 1, d = (190 + 24) % 30 = 4 and e = (0 + 4 +
        // 24 + 5) % 7 = 5, so liczbaDni = 31 and Easter is 31 March.
        int a = (rok) % 19;
        int b = (rok) % 4;
        int c = (rok) % 7;
        int d = (a * 19 + wskA) % 30;
        int e = (2 * b + 4 * c + 6 * d + wskB) % 7;
        // liczbaDni counts days from 1 March, so values up to 31 are March days and larger ones
        // become April days after subtracting 31.
        int liczbaDni = 22 + d + e;
        // Two cases are pulled back a week. d = 29 with e = 6 would give 57, which is 26 April,
        // and becomes 19 April; d = 28 with e = 6 would give 56, which is 25 April, and becomes 18
        // April.
        if (d == 29 && e == 6) {
            dzien = 19;
            miesiac = 4;
        }
        else if (d == 28 && e == 6) {
            dzien = 18;
            miesiac = 4;
        }
        else if (liczbaDni <= 31) {
            dzien = liczbaDni;
            miesiac = 3;
        }
        else {
            dzien = liczbaDni - 31;
            miesiac = 4;
        }
        
        return new int[]{dzien, miesiac};
        
    }
    
    /**
     * Places Boże Ciało 60 days after Easter by counting days into May. With a March Easter, (31 -
     * day) days remain in March plus 30 in April, so Easter on 31 March 2024 gives temp = 60 - 0 -
     * 30 = 30, which is 30 May. With an April Easter only (30 - day) April days remain, so Easter
     * on 20 April 2025 gives temp = 60 - 10 = 50, and 50 - 31 = 19 June.
     */
    private static int[] bozeCialo(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        int temp = 0;
        int dzienBoze;
        int miesiacBoze;
        
        if (wielkanoc[1] == 3) {
            temp = 60 - (31 - wielkanoc[0]) - 30;
        } else {
            temp = 60 - (30 - wielkanoc[0]);
        }
        
        // With Easter between 22 March and 25 April, temp runs from 21 to 55, so the date is
        // always in May or June and a single subtraction of 31 is enough.
        if (temp <= 31) {
            dzienBoze = temp;
            miesiacBoze = 5;
        } else {
            dzienBoze = temp - 31;
            miesiacBoze = 6;
        }
        
        return new int[]{dzienBoze, miesiacBoze};
        
    }
    
    /**
     * The Monday after Easter, made by adding one to the day. The only month rollover it needs is
     * 31 March to 1 April, because Easter never falls later than 25 April.
     */
    private static int[] lanyPoniedzialek(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        if (wielkanoc[0] == 31 && wielkanoc[1] == 3) {
            return new int[]{1, wielkanoc[1] + 1};
        } else {
            return new int[]{wielkanoc[0] + 1, wielkanoc[1]};
        }
        
    }
    
    /**
     * The Sunday 49 days after Easter, shifted through YMD rather than by hand. From the 22 March
     * to 25 April range this lands between 10 May and 13 June.
     */
    private static int[] zieloneswiatki(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        // YMD takes year, month and day in that order, the reverse of the {day, month} pairs used
        // everywhere else in this class.
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.addDays(ymd, 49);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * Easter minus one day. This and the next seven helpers share one pattern: rebuild Easter as a
     * YMD, subtract a fixed number of days with the static substractDays, and return {day, month}
     * with the day cast to int.
     */
    private static int[] wielkasobota(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.substractDays(ymd, 1);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * Offset of two days, giving the Friday before Easter.
     */
    private static int[] wielkipiatek(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.substractDays(ymd, 2);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * Offset of three days, giving the Thursday before Easter.
     */
    private static int[] wielkiczwartek(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.substractDays(ymd, 3);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * One full week before Easter, so the result is also a Sunday.
     */
    private static int[] palmowa(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.substractDays(ymd, 7);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * Easter minus 46 days; with Easter on 31 March 2024, stepping back 31 days reaches 29
     * February and 15 more reach 14 February 2024.
     */
    private static int[] popielec(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.substractDays(ymd, 46);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * 47 days before Easter, one day before popielec's date; it is computed from Easter directly,
     * not from popielec.
     */
    private static int[] ostatki(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.substractDays(ymd, 47);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * 50 days before Easter, four days before popielec's date.
     */
    private static int[] ostatniaSobotaKarnawalu(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.substractDays(ymd, 50);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * Easter minus 52 days, the largest backward offset here. From the earliest Easter, 22 March,
     * it reaches 29 January in a common year and 30 January in a leap year, so the rok used for
     * every Easter-shifted date stays correct.
     */
    private static int[] tlustyczwartek(int rok) {
        int[] wielkanoc = CalendarUtil.wielkanoc(rok);
        YMD ymd = new YMD(rok, wielkanoc[1], wielkanoc[0]);
        YMD ymd2 = YMD.substractDays(ymd, 52);
        return new int[]{(int) ymd2.getDd(), ymd2.getMm()};
        
    }
    
    /**
     * Starting from 31 October, steps back dayOfWeek + 1 days, so the result has dayOfWeek 6. If
     * the 31st has 0 it moves to the 30th; if it has 6 it moves a full week back to the 24th.
     * Either way the result is the day before the month's last date with dayOfWeek 0, the evening
     * that the entry's wording refers to.
     */
    private static YMD dateOfSummerToWinter(int year) {
        YMD ymd = new YMD(year, 10, 31.5);
        
        int day = YMD.dayOfWeek(ymd);
        // The instance substractDays result is not kept, so the date returned below relies on this
        // call changing ymd itself.
        ymd.substractDays(day + 1);
        return ymd;
        
    }
    
    /**
     * Same rule for March: the entry lands on the day before the month's last date with dayOfWeek
     * 0.
     */
    private static YMD dateOfWinterToSummer(int year) {
        YMD ymd = new YMD(year, 3, 31.5);
        
        int day = YMD.dayOfWeek(ymd);
        ymd.substractDays(day + 1);
        return ymd;
        
    }
    
    /**
     * Returns {day, month} of the third September date with dayOfWeek 6. With d as the value for 1
     * September, the first such date is 1 + (6 - d) and the third is 14 days later, which is 21 -
     * d, and the else branch reaches it as 1 + (20 - d). If 1 September itself has 6, it is the
     * first such date, and 15 September is the third.
     */
    private static int[] sprzatanie(int year) {
        YMD ymd = new YMD(year, 9, 1.5);
        
        int day = YMD.dayOfWeek(ymd);
        int[] tabl = new int[2];
        if (day == 6) {
            ymd.addDays(14);
            tabl[0] = (int) ymd.getDd();
            tabl[1] = ymd.getMm();
            return tabl;
        } else {
            ymd.addDays(20 - day);
            tabl[0] = (int) ymd.getDd();
            tabl[1] = ymd.getMm();
            return tabl;
        }
        
    }
    
    /**
     * Lookup table for 2012 to 2020 only, with the time written into the name and the day fixed
     * per year; any other year falls to default and returns null.
     */
    private static Swieto przesilenieletnie(int rok) {
        int m = 6;
        Swieto sw = null;
        switch (rok) {
            case 2012:
                sw = new Swieto("Przesilenie letnie (Noc Kupały) - początek lata 1:09", 21, m);
                break;
            case 2013:
                sw = new Swieto("Przesilenie letnie (Noc Kupały) - początek lata 7:04", 21, m);
                break;
            case 2014:
                sw = new Swieto("Przesilenie letnie (Noc Kupały) - początek lata 12:51", 21, m);
                break;
            case 2015:
                sw = new Swieto("Przesilenie letnie (Noc Kupały) - początek lata 18:38", 21, m);
                break;
            case 2016:
                sw = new Swieto("Przesilenie letnie (Noc Kupały)- początek lata 0:34", 21, m);
                break;
            case 2017:
                sw = new Swieto("Przesilenie letnie (Noc Kupały)- początek lata 6:24", 21, m);
                break;
            case 2018:
                sw = new Swieto("Przesilenie letnie (Noc Kupały)- początek lata 12:07", 21, m);
                break;
            case 2019:
                sw = new Swieto("Przesilenie letnie (Noc Kupały)- początek lata 17:54", 21, m);
                break;
            case 2020:
                sw = new Swieto("Przesilenie letnie (Noc Kupały)- początek lata 23:44", 20, m);
                break;
            default:
                break;
        }
        return sw;

    }
    
    /**
     * Same table shape for December; the day switches between 21 and 22 by year, so the table, not
     * a rule, decides it.
     */
    private static Swieto przesileniezimowe(int rok) {
        int m = 12;
        Swieto sw = null;
        switch (rok) {
            case 2012:
                sw = new Swieto("Przesilenie zimowe - początek zimy 12:12", 21, m);
                break;
            case 2013:
                sw = new Swieto("Przesilenie zimowe - początek zimy 18:11", 21, m);
                break;
            case 2014:
                sw = new Swieto("Przesilenie zimowe - początek zimy 0:03", 22, m);
                break;
            case 2015:
                sw = new Swieto("Przesilenie zimowe - początek zimy 5:48", 22, m);
                break;
            case 2016:
                sw = new Swieto("Przesilenie zimowe - początek zimy 11:44", 21, m);
                break;
            case 2017:
                sw = new Swieto("Przesilenie zimowe - początek zimy 17:28", 21, m);
                break;
            case 2018:
                sw = new Swieto("Przesilenie zimowe - początek zimy 23:23", 21, m);
                break;
            case 2019:
                sw = new Swieto("Przesilenie zimowe - początek zimy 5:19", 22, m);
                break;
            case 2020:
                sw = new Swieto("Przesilenie zimowe - początek zimy 11:02", 21, m);
                break;
            default:
                break;
        }
        return sw;

    }
    
    /**
     * September table; here the day alternates between 22 and 23 depending on the year.
     */
    private static Swieto rownonocjesienna(int rok) {
        int m = 9;
        Swieto sw = null;
        switch (rok) {
            case 2012:
                sw = new Swieto("Równonoc jesienna - początek jesieni 16:49", 22, m);
                break;
            case 2013:
                sw = new Swieto("Równonoc jesienna - początek jesieni 22:44", 22, m);
                break;
            case 2014:
                sw = new Swieto("Równonoc jesienna - początek jesieni 4:29", 23, m);
                break;
            case 2015:
                sw = new Swieto("Równonoc jesienna - początek jesieni 10:21", 23, m);
                break;
            case 2016:
                sw = new Swieto("Równonoc jesienna - początek jesieni 16:21", 22, m);
                break;
            case 2017:
                sw = new Swieto("Równonoc jesienna - początek jesieni 22:02", 22, m);
                break;
            case 2018:
                sw = new Swieto("Równonoc jesienna - początek jesieni", 23, m);
                break;
            case 2019:
                sw = new Swieto("Równonoc jesienna - początek jesieni 9:50", 23, m);
                break;
            case 2020:
                sw = new Swieto("Równonoc jesienna - początek jesieni 15:31", 22, m);
                break;
            default:
                break;
        }
        return sw;

    }
    
    /**
     * March table; every listed year falls on the 20th, and years outside 2012 to 2020 give null.
     */
    private static Swieto rownonocwiosenna(int rok) {
        int m = 3;
        Swieto sw = null;
        switch (rok) {
            case 2012:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 6:14", 20, m);
                break;
            case 2013:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 12:02", 20, m);
                break;
            case 2014:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 17:57", 20, m);
                break;
            case 2015:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 23:45", 20, m);
                break;
            case 2016:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 5:30", 20, m);
                break;
            case 2017:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 11:9", 20, m);
                break;
            case 2018:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 17:15", 20, m);
                break;
            case 2019:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 22:58", 20, m);
                break;
            case 2020:
                sw = new Swieto("Równonoc wiosenna - początek wiosny 4:50", 20, m);
                break;
            default:
                break;
        }
        return sw;

    }
    
    /**
     * Finds the last March date with dayOfWeek 6. If 31 March has 6 it is kept; otherwise the
     * static substractDays steps back dayOfWeek + 1 days, so a 31st with 2 moves back three days
     * to the 28th. Unlike dateOfWinterToSummer, the value-6 case stays on the 31st instead of
     * moving a week back.
     */
    private static Swieto godzinadlaziemi(int year) {
        YMD ymd = new YMD(year, 3, 31.5);
        
        int day = YMD.dayOfWeek(ymd);
        if (day != 6) {
            YMD ymd2 = YMD.substractDays(ymd, day + 1);
            return new Swieto("Godzina dla Ziemi", (int) ymd2.getDd(), ymd2.getMm());
        } else {
            return new Swieto("Godzina dla Ziemi", (int) ymd.getDd(), ymd.getMm());
        }
        
    }
    
    /**
     * Finds the first June date with dayOfWeek 0. It is kept if 1 June has 0; otherwise 7 -
     * dayOfWeek days are added, so a 1 June with 3 moves to the 5th. The result falls from 1 to 7
     * June and is listed alongside the fixed 1 June entry of the same name.
     */
    private static Swieto dzienchemika(int year) {
        YMD ymd = new YMD(year, 6, 1.5);
        
        int day = YMD.dayOfWeek(ymd);
        if (day == 0) {
            return new Swieto("Dzień Chemika", (int) ymd.getDd(), ymd.getMm());
        } else {
            ymd.addDays(7 - day);
            return new Swieto("Dzień Chemika", (int) ymd.getDd(), ymd.getMm());
        }
        
    }
    
    /**
     * Same first-date-with-dayOfWeek-0 rule applied to April, giving a day from 1 to 7 April.
     */
    private static Swieto dzientrzezwosci(int year) {
        YMD ymd = new YMD(year, 4, 1.5);
        
        int day = YMD.dayOfWeek(ymd);
        if (day == 0) {
            return new Swieto("Dzień Trzeźwości", 
                    (int) ymd.getDd(), ymd.getMm());
        } else {
            ymd.addDays(7 - day);
            return new Swieto("Dzień Trzeźwości", 
                    (int) ymd.getDd(), ymd.getMm());
        }
        
    }
    
    /**
     * Same first-date-with-dayOfWeek-0 rule applied to August, giving a day from 1 to 7 August.
     */
    private static Swieto dzienprzyjazni(int year) {
        YMD ymd = new YMD(year, 8, 1.5);
        
        int day = YMD.dayOfWeek(ymd);
        if (day == 0) {
            return new Swieto("Międzynarodowy Dzień Przyjaźni", 
                    (int) ymd.getDd(), ymd.getMm());
        } else {
            ymd.addDays(7 - day);
            return new Swieto("Międzynardowy Dzień Przyjaźni", 
                    (int) ymd.getDd(), ymd.getMm());
        }
        
    }
    
    /**
     * Finds the second September date with dayOfWeek 6, which is the 8th to the 14th. With d for 1
     * September, the first such date is 7 - d and the second is 14 - d, which the else branch
     * reaches by adding 13 - d. When 1 September already has 6, adding 7 gives the 8th.
     */
    private static Swieto pierwszapomoc(int year) {
        YMD ymd = new YMD(year, 9, 1.5);
        
        int day = YMD.dayOfWeek(ymd);
        if (day == 6) {
            ymd.addDays(7);
            return new Swieto("Światowy Dzień Pierwszej Pomocy", (int) ymd.getDd(), 
                    ymd.getMm());
        } else {
            ymd.addDays(13 - day);
            return new Swieto("Światowy Dzień Pierwszej Pomocy", (int) ymd.getDd(), 
                    ymd.getMm());
        }
        
    }
    
    /**
     * Returns the day numbers of the public holidays only (swietaCzerwone, no observances) in the
     * given 1-based month, in insertion order rather than sorted. For May 2024 the Easter-derived
     * dates are 19 and 30 May, so the result is [1, 3, 19, 30]. The month comes first and the year
     * second, the reverse of the year-first public queries.
     */
    public static int[] swieta(int miesiac, int rok) {
        ArrayList<Swieto> swieta = CalendarUtil.swietaCzerwone(rok);
        ArrayList<Integer> temp = new ArrayList<>();
        for (Iterator<Swieto> it = swieta.iterator(); it.hasNext();) {
            Swieto swieto = it.next();
            if (swieto.getMiesiac() == miesiac) {
                temp.add(swieto.getDzien());
            }
        }
        // A month with no public holiday, such as February, yields a zero-length array.
        int[] dni = new int[temp.size()];
        for (int i = 0; i < dni.length; i++) {
            dni[i] = temp.get(i);
        }
        
        return dni;
        
    }
    
    /**
     * Linear search that pairs with swieta: pass its array and a day of the same month. It returns
     * true on the first match and false for an empty array, so isSwieto(new int[]{1, 3, 19, 30},
     * 19) is true.
     */
    public static boolean isSwieto(int[] dni, int day) {
        for (int i = 0; i < dni.length; i++) {
            if (dni[i] == day) {
                return true;
                
            }
        }
        return false;

    }
    
    /**
     * Parses year, month and day separated by '-' or '/', with either a four-digit year or a
     * two-digit year that gets 20 prepended, so "24/5/7" becomes 7 May 2024. A first separator
     * anywhere else throws IllegalArgumentException, and non-numeric parts throw
     * NumberFormatException from parseInt.
     */
    public static GregorianCalendar getGCDate(String date) {
        int firstDelim = -1;
        int secondDelim = -1;
        
//UWAGA: jeśli podana data zawiera myślniki i ukośniki - 
//algorytm potraktuje to jako ukośniki
        if (date.contains("-")) {
            firstDelim = date.indexOf('-');
            secondDelim = date.indexOf('-', firstDelim + 1);
        }
        if (date.contains("/")) {
            firstDelim = date.indexOf('/');
            secondDelim = date.indexOf('/', firstDelim + 1);
        }
        String dy = null;
        // Year width is judged only by where the first separator sits: index 4 means four digits
        // and index 2 means two. A string with no separator leaves the index at -1 and is
        // rejected.
        if (firstDelim == 4) {
            dy = date.substring(0, firstDelim);
        } else if (firstDelim == 2) {
            dy = "20".concat(date.substring(0, firstDelim));
            
        } else {
            throw new IllegalArgumentException("Nieprawidłowa data");
        }
        // With only one separator, secondDelim stays -1 and this substring throws
        // StringIndexOutOfBoundsException before any parsing happens.
        String dm = date.substring(firstDelim + 1, secondDelim);
        String dd = date.substring(secondDelim + 1, date.length());
        int year = Integer.parseInt(dy);
        int month = Integer.parseInt(dm);
        int day = Integer.parseInt(dd);
        
        // GregorianCalendar months are 0-based, hence month - 1. The calendar is lenient by
        // default, so out-of-range values such as month 13 roll into the next year instead of
        // failing.
        return new GregorianCalendar(year, month - 1, day);
        
    }
    
    /**
     * Reads the fields by fixed positions from the yyyy-mm-dd text that java.sql.Date.toString
     * produces: the year at 0 to 3, the month at 5 to 6 and the day from 8 to the end.
     */
    public static GregorianCalendar getGCDate(Date data) {
        
        String d = data.toString();
        int year = Integer.parseInt(d.substring(0, 4));
        int month = Integer.parseInt(d.substring(5, 7));
        int day = Integer.parseInt(d.substring(8));
        
        return new GregorianCalendar(year, month - 1, day);
        
    }
    
    /**
     * Same fixed-position parse, returned as {year, month, day} with a 1-based month, unlike the
     * calendar version, which stores month - 1.
     */
    public static int[] getDate(Date data) {
        
        String d = data.toString();
        int year = Integer.parseInt(d.substring(0, 4));
        int month = Integer.parseInt(d.substring(5, 7));
        int day = Integer.parseInt(d.substring(8));
        
        return new int[]{year, month, day};
        
    }
    
    /**
     * Normalises the same input forms as getGCDate(String) to yyyy-mm-dd for Date.valueOf, padding
     * a one-digit month or day with 0, so "24/5/7" becomes "2024-05-07". A month or day longer
     * than two characters, or a first separator not at index 2 or 4, throws
     * IllegalArgumentException.
     */
    public static Date getSQLDate(String date) {
        int firstDelim = -1;
        int secondDelim = -1;
        StringBuilder sb = new StringBuilder();
        if (date.contains("-")) {
            firstDelim = date.indexOf('-');
            secondDelim = date.indexOf('-', firstDelim + 1);
        }
        if (date.contains("/")) {
            firstDelim = date.indexOf('/');
            secondDelim = date.indexOf('/', firstDelim + 1);
        }
        
        // The year text is cut before the position check, so a string with no separator
        // (firstDelim -1) throws StringIndexOutOfBoundsException here rather than the
        // IllegalArgumentException below.
        String dy = date.substring(0, firstDelim);
        
        if (firstDelim == 4) {
            sb.append(dy);
            sb.append("-");
        } else if (firstDelim == 2) {
            sb.append("20");
            sb.append(dy);
            sb.append("-");
            
        } else {
            throw new IllegalArgumentException("Nieprawidłowa data");
        }
        // With no second separator, secondDelim is -1 and this substring throws
        // StringIndexOutOfBoundsException.
        String ss = date.substring(firstDelim + 1, secondDelim);
        if (ss.length() == 1) {
            sb.append("0");
            sb.append(ss);
            sb.append("-");
        } else if (ss.length() == 2) {
            sb.append(ss);
            sb.append("-");
            
        } else {
            throw new IllegalArgumentException("Nieprawidłowa data");
        }
        ss = date.substring(secondDelim + 1, date.length());
        if (ss.length() == 1) {
            sb.append("0");
            sb.append(ss);            
        } else if (ss.length() == 2) {
            sb.append(ss);
        } else {
            throw new IllegalArgumentException("Nieprawidłowa data");
        }
        
        // Date.valueOf still checks the built text and throws IllegalArgumentException if it is
        // not a valid date string, for example when the parts passed the length checks but are not
        // digits.
        return Date.valueOf(sb.toString());
    }
    
    /**
     * Formats a date as yyyy-mm-dd with zero-padded month and day, so (2024, 5, 7) gives
     * "2024-05-07", the form getSQLDate builds for Date.valueOf. Years of 999 or less throw
     * IllegalArgumentException, and month and day are not range-checked.
     */
    public static String getDate(int year, int month, int day) {
        StringBuilder sb = new StringBuilder();
        if (year > 999) {
            sb.append(year);
            sb.append("-");
            if (month < 10) {
                sb.append("0");
                sb.append(month);
            } else {
                sb.append(month);
            }
            sb.append("-");
            if (day > 9) {
                sb.append(day);
            } else {
                sb.append("0");
                sb.append(day);
            }
        
            return sb.toString();
        } else {
            throw new IllegalArgumentException("Rok powinien być liczbą 4-cyfrową");
        }
    }

}
