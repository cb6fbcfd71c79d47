package cydezo;

/**
 * Do zrobienia: konwersja na inny kalendarz niż kalendarz juliański i na odwrót
 * rozszerzenie na ujemne JD (w tym SimpleDateFormat z Exceptions)
 */
public class YMD implements Comparable<YMD>
{
    /**
     * Indexed by month-1. The two tables differ only in February.
     */
    private static final int[] LEN = {31,28,31,30,31,30,31,31,30,31,30,31};
    private static final int[] LEAP_LEN = {31,29,31,30,31,30,31,31,30,31,30,31};
    
    // Stałe klasowe z liczbą dni w miesiącach
    // prefiks LEAP_ - rok przestępny
    
    private int yy;
    private int mm;
    // TODO dd = int + boolean + double
    private double dd;
    
    /**
     * Throws on an invalid date. isValidDate may itself throw for dates before JD 0 or in 5–14
     * October 1582.
     */
    public YMD(int yy, int mm, double dd)
    {
        if(isValidDate(yy,mm,dd))
        {
            this.yy = yy;
            this.mm = mm;
            this.dd = dd;
        }
        else throw new IllegalArgumentException("nieprawidłowa data");
    }
    
    /**
     * Metoda zmienia datę o podaną liczbę dni
     * @param daysAdded liczba dodanych dni, musi być >= 0
     */
    public void addDays(double daysAdded)
    {
        // Negative counts are rejected here, so moving back goes through substractDays.
        if(daysAdded<0) throw new IllegalArgumentException("Liczba dni dodanych nie może być ujemna");
        double jd = YMD.dateToJulianDay(this.yy, this.mm, this.dd)+daysAdded;
        YMD result = YMD.julianDayToDate(jd);
        this.yy = result.getYy();
        this.mm = result.getMm();
        // Rounded to 4 decimals so floating drift from the Julian day round trip does not build
        // up.
        this.dd = YMD.roundToDecimal(result.getDd(), 4);
    }
    
    /**
     * Metoda zmienia datę o podaną liczbę dni w lewo
     * @param daysSubstracted liczba odejmowanych dni, musi być >= 0
     */
    public void substractDays(double daysSubstracted)
    {
        if(daysSubstracted<0) throw new IllegalArgumentException("Liczba dni odejmowanych nie może być ujemna");
        double jd = YMD.dateToJulianDay(this.yy, this.mm, this.dd)-daysSubstracted;
        YMD result = YMD.julianDayToDate(jd);
        if(isValidDate(result))
        {
            this.yy = result.getYy();
            this.mm = result.getMm();
            this.dd = YMD.roundToDecimal(result.getDd(), 4);
        }
        else throw new IllegalArgumentException("data poza zakresem kalendarza");
    }
    
    /**
     * Absolute value, so argument order does not matter.
     */
    public double daysElapsed(int y, int m, double d)
    {
        double jd1 = YMD.dateToJulianDay(this.yy, this.mm, this.dd);
        double jd2 = YMD.dateToJulianDay(y, m, d);
        return Math.abs(jd2-jd1);
    }
    
    public double daysElapsed(YMD date)
    {
        double jd1 = YMD.dateToJulianDay(this.yy, this.mm, this.dd);
        double jd2 = YMD.dateToJulianDay(date);
        return Math.abs(jd2-jd1);
    }

    // getters & setters
    public int getYy()
    {
        return yy;
    }

    public int getMm()
    {
        return mm;
    }

    public double getDd()
    {
        return dd;
    }

    /**
     * An invalid value is ignored silently and the field stays unchanged. The same holds for setMm
     * and setDd.
     */
    public void setYy(int yy)
    {
        if(isValidDate(yy, mm, dd))
            this.yy = yy;
    }

    public void setMm(int mm)
    {
        if(isValidDate(yy, mm, dd))
            this.mm = mm;
    }

    public void setDd(double dd)
    {
        if(isValidDate(yy, mm, dd))
            this.dd = dd;
    }

    @Override
    public boolean equals(Object other)
    {
        if(this == other) return true;
        if(other == null) return false;
        if(this.getClass() != other.getClass()) return false;
        if(!(other instanceof YMD)) return false;
        YMD a = (YMD) other;
        // Days are compared as exact doubles.
        return this.yy == a.yy && this.mm == a.mm && this.dd == a.dd;
    }

    @Override
    public int hashCode()
    {
        return 17*Integer.hashCode(this.yy)+19*(Integer.hashCode(this.mm)*23*Double.hashCode(this.dd));
    }
    
    
    /**
     * Ordered by Julian day.
     */
    @Override
    public int compareTo(YMD ymd)
    {
        double a = YMD.dateToJulianDay(this.yy, this.mm, this.dd);
        double b = YMD.dateToJulianDay(ymd);
        
        if(a<b) return -1;
        if(a>b) return 1;
        else return 0;
    }
    
    

    @Override
    public String toString()
    {
        return this.yy+" "+this.mm+" "+this.dd;
    }
    
    /**
     * Algorytm przekształcania daty gregoriańskiej na dzień juliański
     * @param rok
     * @param miesiac
     * @param dzien
     * @return numer rozpoczynający się w południe dnia wskazanego
     */
    public static double dateToJulianDay(int rok, int miesiac, double dzien)
    {
        int y = rok;
        int m = miesiac;
        double d = dzien;
        
        // January and February count as months 13 and 14 of the previous year, so the leap day
        // falls at the end of the counted year.
        if(m<3)
        {
            y-=1;
            m+=12;
        }
        
        int b = 0;
        // The century correction b applies only to Gregorian dates. Before 15 October 1582 b stays
        // 0, which gives the Julian calendar.
        if(YMD.isGCDate(rok,miesiac,dzien)) // data w latach 10-99 (albo BC) zwróci false
        {
            int a = y/100;
            b = 2-a+a/4; // z definicji parametr a nie może przyjąć wartości mniejszych niż 1 (we wsp. kal. gg)
        }
        
        // Example 2000-01-01.5: y=1999, m=13, b=-13, giving 2452653+428+1.5-13-1524.5 = 2451545.0.
        // A whole day number yields x.5, which is midnight.
        double jd = (int) (365.25*(y+4716))+(int) (30.6001*(m+1))+d+b-1524.5;
        return jd;
    }
    
    /**
     * Algorytm przekształcania daty gregoriańskiej na dzień juliański
     * @param ymd obiekt YMD
     * @return numer rozpoczynający się w południe dnia wskazanego
     */
    public static double dateToJulianDay(YMD ymd)
    {
        int y = ymd.getYy();
        int m = ymd.getMm();
        double d = ymd.getDd();
        
        if(m<3)
        {
            y-=1;
            m+=12;
        }
        
        int b = 0;
        if(YMD.isGCDate(ymd)) // data w latach 10-99 (albo BC) zwróci false
        {
            int a = y/100;
            b = 2-a+a/4; // z definicji parametr a nie może przyjąć wartości mniejszych niż 1 (we wsp. kal. gg)
        }
        
        double jd = (int) (365.25*(y+4716))+(int) (30.6001*(m+1))+d+b-1524.5;
        return jd;
    }
    
    
    /**
     * @param rok
     * @param miesiac
     * @param dzien
     * @return true jeśli data jest gregoriańską
     * @throws IllegalArgumentException jeśli data nie istniała, np. 10/1582 od 5 do 14
     */
    public static boolean isGCDate(int rok, int miesiac, double dzien)
    {
        // Throws for 5–14 October 1582, so every caller of dateToJulianDay can throw for those
        // days.
        if(rok>1582) return true;
        if(rok<1582) return false;
        if(rok==1582)
        {
            if(miesiac>10) return true;
            if(miesiac<10) return false;
            if(miesiac==10)
            {
                if(dzien>=15) return true;
                if(dzien<5) return false;
                if((dzien>=5)&&(dzien<15)) throw new IllegalArgumentException("taka data nie istniała");
            }
        }
        return false;
    }
    
    /**
     * @param ymd obiekt klasy YMD
     * @return true jeśli data jest gregoriańską
     * @throws IllegalArgumentException jeśli data nie istniała, np. 10/1582 od 5 do 14
     */
    public static boolean isGCDate(YMD ymd)
    {
        int rok = ymd.getYy();
        int miesiac = ymd.getMm();
        double dzien = ymd.getDd();
        if(rok>1582) return true;
        if(rok<1582) return false;
        if(rok==1582)
        {
            if(miesiac>10) return true;
            if(miesiac<10) return false;
            if(miesiac==10)
            {
                if(dzien>=15) return true;
                if(dzien<5) return false;
                if((dzien>=5)&&(dzien<15)) throw new IllegalArgumentException("taka data nie istniała");
            }
        }
        return false;
    }
    
    /**
     * Od 1/1/4713 B.C. do 1/1/<rok> A.D.
     * @param rok
     */
    public static double julianDayStartOfYear(int rok)
    {
        // Returns the JD of midnight starting 1 January. For 2000: y=1999, a=19,
        // 730134-19+4+1721425.5 = 2451544.5. Years up to 1582 use the Julian formula.
        int y = rok;
        y--;
        int a = y/100;
        
        double jd0 = (int) (365.25*y)-a+a/4+1721425.5;
        if(rok<=1582) jd0 = (int) (365.25*y)+1721423.5; // kalendarz juliański
        return jd0;
    }
    
    /**
     * Jak rozpoznać rok przestępny
     * @param rok
     */
    public static boolean isLeapYear(int rok)
    {
        // 1582 is reported as not leap.
        if(rok==1582) return false; // 1582 nie był przestępny w ogóle (od 5 do 14 października takiego nie było)
        if(rok<1582)  return (rok%4==0); // warunki dla kalendarza juliańskiego, też obowiązują dla roku 0
        if(rok>1582) // tylko podzielne przez 100 nie są zawsze przestępne
        {
            // Years ending in 00 are leap only when divisible by 400, e.g. 1900 false and 2000
            // true.
            if(!String.valueOf(rok).endsWith("00")) return (rok%4==0);
            else
            {
                return rok%400==0;
            }
        }
        return false;
    }
    
    /**
     * Modified julian days - modifikacja liczby Julian Days
     * @param rok
     * @param miesiac
     * @param dzien
     */
    public static double modifiedJulianDay(int rok, int miesiac, double dzien)
    {
        double d = YMD.dateToJulianDay(rok, miesiac, dzien);
        // MJD starts at midnight, e.g. JD 2451545.0 gives 51544.5.
        d-=2400000.5;
        return d;
    }
    
    /**
     * Algorytm przekształcania dnia juliańskiego na datę
     * @param julianDay
     * @return obiekt YMD zawierający rok, miesiąc i dzień
     */
    public static YMD julianDayToDate(double julianDay)
    {
        if(julianDay<0) throw new IllegalArgumentException("Data nie może być wcześniejsza niż 1 stycznia 4713 B.C.");
        // The shift by 0.5 makes the integer part the civil day starting at midnight.
        julianDay += 0.5;
        // Rounding the fraction can carry into the next day, e.g. .99999 becomes 1.0.
        julianDay = (int) julianDay+YMD.roundToDecimal(julianDay-(int) julianDay, 4); // zaokrąglony ułamek może przejść na następny dzień
        int i = (int) julianDay;
        double fract = julianDay-i;
        int b = 0;
        // 2299161 is the first Gregorian day, 15 October 1582. Below it no correction is made.
        if(i>=2299161) // włączenie do kalendarza gregoriańskiego
        {
            int A = (int) ((i-1867216.25)/36524.25);
            b = i+1+A-A/4;
        }
        else b=i;
        int c = b+1524;
        int d = (int) ((c-122.1)/365.25);
        int e = (int) (365.25*d);
        int g = (int) ((c-e)/30.6001);
        double dzien = c-e+fract-(int) (30.6001*g);
        double day = YMD.roundToDecimal(dzien,4); // dokładność do 4 miejsc po przecinku
        int miesiac = -1;
        // g of 14 or 15 means January or February, which belong to the year d-4715.
        if(g<13.5) miesiac = g-1;
        if(g>13.5) miesiac = g-13;
        int rok;
        if(miesiac>2.5)
            rok = d-4716;
        else
            rok = d-4715;
        
        // The constructor validates again and may throw.
        return new YMD(rok,miesiac,day);
    }
    
    /**
     * Ile dni upłynęło między datami
     * @param r1 rok pierwszej daty
     * @param m1 miesiąc pierwszej daty
     * @param d1 dzień pierwszej daty
     * @param r2 rok drugi daty
     * @param m2 miesiąc drugiej daty
     * @param d2 dzień drugiej daty
     * @return Math.abs(d2-d1)
     */
    public static double timeElapsed(int r1, int m1, double d1, int r2, int m2, double d2)
    {
        double jd1 = YMD.dateToJulianDay(r1, m1, d1);
        double jd2 = YMD.dateToJulianDay(r2, m2, d2);
        return Math.abs(jd2-jd1);
    }
    
    /**
     * Ile dni upłynęło między datami
     * @param date1 obiekt YMD z pierwszą datą
     * @param date2 obiekt YMD z drugą datą
     * @return Math.abs(d2-d1)
     */
    public static double timeElapsed(YMD date1, YMD date2)
    {
        double jd1 = YMD.dateToJulianDay(date1);
        double jd2 = YMD.dateToJulianDay(date2);
        return Math.abs(jd2-jd1);
    }
    
    /**
     * Funkcja dodająca dni do daty
     * @param r rok
     * @param m miesiąc
     * @param d dzień
     * @param days liczba dni dodanych, dowolny znak
     * @return obiekt klasy YMD
     */
    public static YMD addDays(int r, int m, double d, double days)
    {
        // Days may have either sign. A result before JD 0 throws in julianDayToDate.
        double jd = YMD.dateToJulianDay(r, m, d)+days;
        YMD result = YMD.julianDayToDate(jd);
        return result;
    }
    
    /**
     * Funkcja dodająca dni do daty
     * @param ymd obiekt klasy YMD
     * @param days liczba dni dodanych, dowolny znak
     * @return obiekt klasy YMD
     */
    public static YMD addDays(YMD ymd, double days)
    {
        double jd = YMD.dateToJulianDay(ymd.getYy(), ymd.getMm(), ymd.getDd())+days;
        YMD result = YMD.julianDayToDate(jd);
        return result;
    }
    
    /**
     * Funkcja odejmująca dni od daty
     * @param ymd obiekt klasy YMD
     * @param days liczba dni odejmowanych, dowolny znak
     * @return obiekt klasy YMD
     */
    public static YMD substractDays(YMD ymd, double days)
    {
        double jd = YMD.dateToJulianDay(ymd.getYy(), ymd.getMm(), ymd.getDd())-days;
        YMD result = YMD.julianDayToDate(jd);
        // Returns null when the result fails isValidDate.
        if(YMD.isValidDate(result)) return result;
        else return null;
    }
    
    /**
     * Funkcja odejmująca dni od daty
     * @param r rok
     * @param m miesiąc
     * @param d dzień
     * @param days liczba dni odejmowanych, dowolny znak
     * @return obiekt klasy YMD
     */
    public static YMD substractDays(int r, int m, double d, double days)
    {
        double jd = YMD.dateToJulianDay(r, m, d)-days;
        YMD result = YMD.julianDayToDate(jd);
        if(YMD.isValidDate(result)) return result;
        else return null;
    }
    
    /**
     * Funkcja zwraca dzień tygodnia <br>
     *  --> nr 0 (niedziela) -> nr 6 (sobota) <--
     * @param julDay
     */
    public static int dayOfWeek(double julDay)
    {
        // JD+1.5 modulo 7 gives 0 for Sunday. Example: 2451545.0 gives 2451546.5 % 7 = 6.5, so 6,
        // a Saturday.
        int n = (int) ((julDay+1.5)%7);
        return n;
    }
    
    /**
     * Funkcja zwraca dzień tygodnia <br>
     *  --> nr 0 (niedziela) -> nr 6 (sobota) <--
     * @param r rok
     * @param m miesiąc
     * @param d dzień
     */
    public static int dayOfWeek(int r, int m, double d)
    {
        double julDay = YMD.dateToJulianDay(r, m, d);
        return YMD.dayOfWeek(julDay);
    }
    
    /**
     * Funkcja zwraca dzień tygodnia <br>
     *  --> nr 0 (niedziela) -> nr 6 (sobota) <--
     * @param ymd obiekt klasy YMD
     */
    public static int dayOfWeek(YMD ymd)
    {
        double julDay = YMD.dateToJulianDay(ymd);
        return YMD.dayOfWeek(julDay);
    }
    
    /**
     * Funkcja zwraca dzień roku
     * @param r rok
     * @param m miesiąc
     * @param d dzień
     */
    public static int dayOfYear(int r, int m, double d)
    {
        int k;
        if(! YMD.isLeapYear(r)) k = 2;
        else k = 1;
        // Day-of-year formula with k=2 for common and k=1 for leap years. Example: 1 March in a
        // common year is 91-2+1-30 = 60.
        int n = 275*m/9-k*((m+9)/12)+((int) d)-30;
        return n;
        
    }
    
    /**
     * Funkcja zwraca dzień roku
     * @param ymd obiekt YMD
     */
    public static int dayOfYear(YMD ymd)
    {
        int k;
        if(! YMD.isLeapYear(ymd.getYy())) k = 2;
        else k = 1;
        int n = 275*ymd.getMm()/9-k*((ymd.getMm()+9)/12)+((int) ymd.getDd())-30;
        return n;
    }
    
    /**
     * Sprawdza, czy liczby wskazujące dzień, miesiąc i rok mogą wchodzić w skłąd
     * daty <br>
     * Algorytm działa:
     * dla dat w kalendarzu gregoriańskim, które istniały
     * dla dat w kalendarzu jalianśkim przed 1582 AD
     * 
     * @param year all numbers are possible data + year 0 + year 1582
     * @param month 1..12
     * @param day 1..31 (greater values for months like February depending on year)
     * @return true if data is possible or historically valid
     * @throws IllegalArgumentException jeśli data nie istniała, np. 10/1582 od 5 do 14
     */
    public static boolean isValidDate(int year, int month, double day)
    {
        // A month outside 1..12 returns false. A date before JD 0 throws instead. Only the integer
        // part of the day is checked, so 31.5 passes.
        if(month>=1&&month<=12) // jakaś sensowna liczba miesiąca
            if(YMD.dateToJulianDay(year, month, day)>=0)
            {
                if(!YMD.isLeapYear(year)) // jakaś sensowna liczba dnia w zależności od miesiąca i roku (nieprzestępny)
                {
                    if(((int) day)>=1&&((int) day)<=LEN[month-1]) return true;
                }
                else // rok przestępny
                {
                    if(((int) day)>=1&&((int) day)<=LEAP_LEN[month-1]) return true;
                }
            }
            else throw new IllegalArgumentException("data poza zakresem kalendarza");
        
        return false;
    }
    
    /**
     * Sprawdza, czy liczby wskazujące dzień, miesiąc i rok mogą wchodzić w skłąd
     * daty <br>
     * Algorytm działa:
     * dla dat w kalendarzu gregoriańskim, które istniały
     * dla dat w kalendarzu jalianśkim przed 1582 AD
     * 
     * @param ymd obiekt YMD
     * @return true if data is possible or historically valid
     * @throws IllegalArgumentException jeśli data nie istniała, np. 10/1582 od 5 do 14
     */
    public static boolean isValidDate(YMD ymd)
    {
        if(ymd.getMm()>=1&&ymd.getMm()<=12) // jakaś sensowna liczba miesiąca
            if(YMD.dateToJulianDay(ymd.getYy(), ymd.getMm(), ymd.getDd())>=0)
            {
                if(!YMD.isLeapYear(ymd.getYy())) // jakaś sensowna liczba dnia w zależności od miesiąca i roku (nieprzestępny)
                {
                    if(((int) ymd.getDd())>=1&&((int) ymd.getDd())<=LEN[ymd.getMm()-1]) return true;
                }
                else // rok przestępny
                {
                    if(((int) ymd.getDd())>=1&&((int) ymd.getDd())<=LEAP_LEN[ymd.getMm()-1]) return true;
                }
            }
            else throw new IllegalArgumentException("data poza zakresem kalendarza");

        return false;
    }
    
    /**
     * Zwraca ostatnią niedzielę października danego roku
     * (zmiana czasu z letniego na zimowy)
     * @param year
     */
    public static YMD dateOfSummerToWinter(int year)
    {
        // 31.5 is noon of the last day. Subtracting its weekday number (0 for Sunday) lands on the
        // last Sunday. October and March both have 31 days.
        YMD ymd = new YMD(year, 10, 31.5);
        int day = YMD.dayOfWeek(ymd);
        ymd.substractDays(day);
        return ymd;
    }
    
    /**
     * Zwraca ostatnią niedzielę marca danego roku
     * (zmiana czasu z zimowego na letni)
     * @param year
     */
    public static YMD dateOfWinterToSummer(int year)
    {
        YMD ymd = new YMD(year, 3, 31.5);
        int day = YMD.dayOfWeek(ymd);
        ymd.substractDays(day);
        return ymd;
    }

    /**
     * Funkcja zaokrągli liczbę do podanej liczby miejsc po przecinku i ją zwróci
     * @param num liczba do zaokrąglenia
     * @param dec rząd do którego liczba będzie zaokrąglana
     * @return num zaokrąglona do rzędu dec
     */
    public static double roundToDecimal(double num, int dec)
    {
        // For dec=4, multi is 10000, so 2.71828 becomes 2.7183.
        int multi = (int) Math.pow(10, dec);
        int temp = (int) Math.round(num*multi);
        return temp/(double) multi;
    }
}
