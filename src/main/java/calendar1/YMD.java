package calendar1;

/**
 * A calendar date whose day may carry a fraction of a day, e.g. 31.5 is noon on the 31st. Dates
 * are Julian calendar before 1582-10-15 and Gregorian from then on.
 */
public class YMD implements Comparable<YMD>{

/**
 * Indexed by month minus one; only February differs between the two tables.
 */
private static final int[] LEN = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
private static final int[] LEAP_LEN = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

private int yy,mm;
private double dd;
    
    /**
     * An out-of-range month or day throws here, and so does a date before Julian day 0.
     */
    public YMD(int yy,int mm,double dd){
        if(isValidDate(yy,mm,dd)){
            this.yy=yy;
            this.mm=mm;
            this.dd=dd;
        }else{
            throw new IllegalArgumentException("nieprawidłowa data");
        }
    }
    
    /**
     * dodaję dni do tej daty na którą wskazuje obiekt
     * @param daysAdded 
     */
    public void addDays(double daysAdded){
        if(!(daysAdded <0)){
            double jd = dateToJulianDay(yy, mm, dd);
            jd+=daysAdded;
            YMD result = julianDayToDate(jd);
            this.yy=result.getYy();
            this.mm=result.getMm();
            this.dd=roundToDecimal(result.getDd(),4);
        }else{
            throw new IllegalArgumentException("Liczba dni dodanych nie może być ujemna");
        }
    }
    
    /**
     * ODEJMUJĘ dni do tej daty na którą wskazuje obiekt
     * @param daysSubstracted 
     */
    public void substractDays(double daysSubstracted){
        // julianDayToDate throws before this check if the result falls before Julian day 0.
        if(!(daysSubstracted <0)){
            double jd = dateToJulianDay(yy, mm, dd);
            jd-=daysSubstracted;
            YMD result = julianDayToDate(jd);
            if(isValidDate(result)){
                this.yy=result.getYy();
                this.mm=result.getMm();
                this.dd=roundToDecimal(result.getDd(),4);
            }else{
                throw new IllegalArgumentException("data poza zakresem kalendarza");
            }
        }else{
            throw new IllegalArgumentException("Liczba dni odejmowanych nie może być ujemna");
        }
    }
    
    /**
     * Absolute difference, so argument order does not matter; fractions of a day are kept.
     */
    public double daysElapsed(int y,int m,double d){
        double jd1 = dateToJulianDay(yy, mm, dd);
        double jd2 = dateToJulianDay(y,m,d);  
        return Math.abs(jd2-jd1);
    }
    
     public double daysElapsed(YMD date){
        double jd1 = dateToJulianDay(yy, mm, dd);
        double jd2 = dateToJulianDay(date);  
        return Math.abs(jd2-jd1);
    }
    
    public int getYy(){return yy;}
    public int getMm(){return mm;}
    public double getDd(){return dd;}
    
    /**
     * Setters ignore a value that would make an invalid date instead of throwing.
     */
    public void setYy(int yy){if(isValidDate(yy,this.mm,this.dd)) this.yy=yy;}
    public void setMm(int mm){if(isValidDate(this.yy,mm,this.dd)) this.mm=mm;}
    public void setDd(double dd){if(isValidDate(this.yy,this.mm,dd)) this.dd=dd;}
    
    @Override
    public boolean equals(Object other){
        if(this==other) return true;
        if(other==null) return false;
        if(getClass()!=other.getClass()) return false;
        
        YMD a = (YMD) other;

        // Exact double comparison of the day, so 1.5 and 1.50001 are different dates.
        return this.yy == a.yy && this.mm == a.mm && this.dd == a.dd;
    }   
    
    @Override
    public int hashCode(){
        return 17*(Integer.valueOf(yy).hashCode()) + 19*(Integer.valueOf(mm).hashCode()*23*Double.valueOf(dd).hashCode());
    }
    
    /**
     * porównuję obiekt YMD z argumentem ymd
     * czyli obiektem z którym porównuję
     * 
     * porównuję na dzień juliański
     * 
     * jeżeli == to zwraca 0
     * jeżeli < to zwraca -1
     * jeżeli > to zwraca 1
     * 
     * @param ymd
     * @return 
     */
    @Override
    public int compareTo(YMD ymd){
        double a = dateToJulianDay(yy,mm,dd);
        double b = dateToJulianDay(ymd);
        return Double.compare(a, b);
    }
    
    @Override
    public String toString(){
        // The fraction of the day is truncated, e.g. 31.5 prints as 31.
        return yy+" "+mm+" "+(int)dd;
    } 
      
//------------------------------------------------------------------------------
    /**
     * obliczam dzień juliański podanej daty
     * przyda się jak nie zapodam YMDaty, ale będzie potrzeba obliczenia
     * dnia juliańskiego
     * 
     * @param rok
     * @param miesiac
     * @param dzien [dd.ddd]
     * @return dzień juliański
     * 
     *  
     */
    public static double dateToJulianDay(int rok,int miesiac,double dzien){

        int y = rok;
        int m = miesiac;
        int b = 0;
        
        // January and February count as months 13 and 14 of the previous year, placing the leap
        // day at the end of the counted year.
        if(m<3){
            y--;
            m+=12;
        }

        // b is the Gregorian correction and stays 0 for Julian calendar dates. Example:
        // 2000-01-01.5 gives y 1999, m 13, b -13, then 2452653 + 428 + 1.5 - 13 - 1524.5 =
        // 2451545.0.
        if(isGCDate(rok,miesiac,dzien)){
            int a = y/100;
            b = 2-a+(a/4);
        }
        
        return ((int)(365.25*(y+4716)) + (int)(30.6001*(m+1)) + dzien + b - 1524.5);
    }
    
    /**
     * obliczam dzień juliański podanej daty
     * 
     * @param ymd
     * @return dzień juliański
     * 
     *  
     */
    public static double dateToJulianDay(YMD ymd){
        int y = ymd.getYy();
        int m = ymd.getMm();
        double d = ymd.getDd();
        
        int b = 0;
        
        if(m<3){
            y--;
            m+=12;
        }

        if(isGCDate(ymd)){
            int a = y/100;
            b = 2-a+(a/4);
        }
        
        return ((int)(365.25*(y+4716)) + (int)(30.6001*(m+1)) + d + b - 1524.5);
    }    
    
    /**
     * 
     * @param rok
     * @param miesiac
     * @param dzien
     * @return true jeżeli data z kalendarza gregoriańskiego
     *         false jak z juliańskiego
     * wyjątek jak data nie istniała
     */
   public static boolean isGCDate(int rok,int miesiac,double dzien){
        if(rok>1582){
            return true;
        }else if(rok<1582){
            return false;
        }else{
            if(miesiac>10){
                return true;
            }else if(miesiac<10){
                return false;
            }else{
                // 1582-10-05 through 1582-10-14 were skipped at the switch to the Gregorian
                // calendar, so those days throw.
                if(dzien>=15){
                    return true;
                }else if(dzien<5){
                    return false;
                }else if(dzien>=5){
                    throw new IllegalArgumentException("taka data nie istniała");
                }
            }
        }
        return false;
    }
    
   /**
     * 
     * @param ymd
     * @return true jeżeli data z kalendarza gregoriańskiego
     *         false jak z juliańskiego
     * wyjątek jak data nie istniała
     */
   public static boolean isGCDate(YMD ymd){
       int rok = ymd.getYy();
       int miesiac = ymd.getMm();
       double dzien = ymd.getDd();
        if(rok>1582){
            return true;
        }else if(rok<1582){
            return false;
        }else{
            if(miesiac>10){
                return true;
            }else if(miesiac<10){
                return false;
            }else{
                if(dzien>=15){
                    return true;
                }else if(dzien<5){
                    return false;
                }else if(dzien>=5){
                    throw new IllegalArgumentException("taka data nie istniała");
                }
            }
        }
        return false;
    }
    
    /**
     * obliczam dzień juliański 1 stycznia danego roku
     * 
     * @param rok
     * @return 
     */
    public static double julianDayStartOfYear(int rok){
         // Midnight on 1 January. Example: 2000 gives 730134 - 19 + 4 + 1721425.5 = 2451544.5.
         int y=rok;
         y--;
         int a = y/100;
         // Up to and including 1582 the year begins in the Julian calendar, so there is no century
         // correction.
         if(rok<=1582){
             return ((int)(365.25*y) +1721423.5); //kalendarz juliański
         }
         return ((int)(365.25*y) -a + (a/4) +1721425.5);
    }
    
    /**
     * 
     * @param rok
     * @return true jeżeli rok przestępny
     *         false jeżeli nie jest przestępny
     */
    public static boolean isLeapYear(int rok){
        // 1582 is not a multiple of 4, so this agrees with the Julian rule anyway.
        if(rok==1582){
            return false;
        }else if(rok<1582){
            return (rok%4 ==0);
        }else{ //rok>1582
            // A year ending in 00 is a century year; among those, only multiples of 400 are leap
            // years.
            if(!String.valueOf(rok).endsWith("00")){
                return (rok%4 ==0);  //zwykłe lata
            }else{
                return (rok%400==0); //lata podzielone przez 100
            }
        }
    }
    
    /**
     * modified julian day
     * 
     * @param rok
     * @param miesiac
     * @param dzien
     * @return 
     */
    public static double modifiedJulianDay(int rok,int miesiac,double dzien){
        double d = dateToJulianDay(rok,miesiac,dzien);
        return d-2400000.5;
    }
    
    /**
     * zamieniam dzień juliański na datę
     * 
     * @param julianDay
     * @return data odpowiadająca dniowi juliańskiemu
     */
    public static YMD julianDayToDate(double julianDay){
        int i, a, b, c, d, e, g, rok, miesiac;
        double dzienZaokraglony, dzien, fract;

        if (julianDay < 0) {
            throw new IllegalArgumentException("Data nie może być wcześniejsza niż 1 stycznia 4713 B.C.");
        }

        // Julian days begin at noon; adding 0.5 makes the integer part the civil day.
        julianDay += 0.5;
        julianDay = (int) julianDay + roundToDecimal(julianDay - (int) julianDay, 4); //zaokrąglony ułamek może przejść na następny dzień
        i = (int) julianDay;
        fract = julianDay - i;

        // From this day number on, dates are Gregorian, matching the 1582-10-15 switch in
        // isGCDate.
        if (i >= 2299161) {
            a = (int) ((i - 1867216.25) / 36524.25);
            b = i + 1 + a - (a / 4);
        } else {
            b = i;
        }

        c = b + 1524;
        d = (int) ((c - 122.1) / 365.25);
        e = (int) (365.25 * d);
        g = (int) ((c - e) / 30.6001);
        dzien = c - e + fract - (int) (30.6001 * g);
        dzienZaokraglony = roundToDecimal(dzien, 4);

        miesiac = -1;
        // g is an integer, so exactly one branch applies: 14 and 15 map to January and February,
        // and smaller values map to March through December.
        if (g < 13.5) {
            miesiac = g - 1;
        }
        if (g > 13.5) {
            miesiac = g - 13;
        }

        rok = 0;

        // January and February belong to the following year, since they were counted at the end of
        // the previous one. Example: JD 2451545.0 gives d 6715, g 14, day 1.5, month 1, year 2000.
        if (miesiac > 2.5) {
            rok = d - 4716;
        }
        if (miesiac < 2.5) {
            rok = d - 4715;
        }
        
        return new YMD(rok,miesiac,dzienZaokraglony);
    }
    
   /**
    * OVERLOADED METHOD
    * TIME ELAPSED WRT TO DATES
    * 
    * @param r1
    * @param m1
    * @param d1
    * @param r2
    * @param m2
    * @param d2
    * @return 
    */
    public static double timeElapsed(int r1,int m1,double d1,int r2,int m2,double d2){
         double jd1 = dateToJulianDay(r1,m1,d1);
         double jd2 = dateToJulianDay(r2,m2,d2);
         
         return Math.abs(jd2-jd1);
    }
    
    /**
     * OVERLOADED METHOD
     * TIME ELAPSED WRT TO DATES
     * 
    * @param date1
    * @param date2
    * @return 
     */
    public static double timeElapsed(YMD date1,YMD date2){
        double jd1 = dateToJulianDay(date1);
        double jd2 = dateToJulianDay(date2);  
        return Math.abs(jd2-jd1);
    }
    
    /**
     * OVERLOADED METHOD
     * 
     * @param r
     * @param m
     * @param d
     * @param days
     * @return 
     */
    public static YMD addDays(int r,int m,double d,double days){
         // Unlike the instance method, days may be negative here.
         double jd = dateToJulianDay(r,m,d);
         jd+=days;
         return YMD.julianDayToDate(jd);
    }
    
    /**
     * OVERLOADED METHOD
     * 
     * @param ymd
     * @param days
     * @return 
     */
    public static YMD addDays(YMD ymd,double days){
         double jd = dateToJulianDay(ymd.getYy(),ymd.getMm(),ymd.getDd());
         jd+=days;
         return YMD.julianDayToDate(jd);
    }
    
    /**
     * Returns null instead of throwing when the result is not a valid date; a result before Julian
     * day 0 still throws.
     */
    public static YMD substractDays(YMD ymd,double days){
        double jd = dateToJulianDay(ymd.getYy(),ymd.getMm(),ymd.getDd());
        jd-=days;
        YMD result = julianDayToDate(jd);
        if(isValidDate(result)){
            return result;
        }else{
            return null;
        }
    }
    
    public static YMD substractDays(int r,int m,double d,double days){
        double jd = dateToJulianDay(r,m,d);
        jd-=days;
        YMD result = julianDayToDate(jd);
        if(isValidDate(result)){
            return result;
        }else{
            return null;
        }
    }
    
    /**
     * 
     * @param julDay
     * @return za pomocą dnia juliańskiego dowiem się jaki to dzień tygodnia
     * 0 - niedziela, 1 - poniedziałek,....
     */
    public static int dayOfWeek(double julDay){
        // 0 is Sunday. Example: 2451545.0 + 1.5 = 2451546.5, which mod 7 is 6.5, so Saturday.
        return (int)((julDay+1.5)%7);
    }
    
    /**
     * OVERLOADED METHOD
     * 
     * za pomocą YMD obliczam dzień juliański
     * a następnie za pomocą dnia juliańskiego dowiem się jaki to dzień tygodnia
     * 0 - niedziela, 1 - poniedziałek,....
     * 
     * @param r
     * @param m
     * @param d
     * @return 
     */
     public static int dayOfWeek(int r,int m,double d){
         double julDay = dateToJulianDay(r,m,d);
         return dayOfWeek(julDay);
     }
     
    /**
     * OVERLOADED METHOD
     * 
     * za pomocą YMD obliczam dzień juliański
     * a następnie za pomocą dnia juliańskiego dowiem się jaki to dzień tygodnia
     * 0 - niedziela, 1 - poniedziałek,....
     * 
     * @param ymd
     * @return 
     */
     public static int dayOfWeek(YMD ymd){
         double julDay = dateToJulianDay(ymd);
         return dayOfWeek(julDay);
     }
    /** 
     * obliczam dzień roku
     * 
     * @param r
     * @param m
     * @param d
     * @return 
     */
    public static int dayOfYear(int r,int m,double d){
        int k;
        if(!isLeapYear(r)){
            k=2;
        }else{
             k=1;
        }
        // k is 1 in leap years and 2 otherwise, with integer division throughout. Example: 1 March
        // in a common year gives 91 - 2 + 1 - 30 = 60.
        return ((((275*m)/9)-k*(((m+9)/12))+(int)d-30));
    }
    
    public static int dayOfYear(YMD ymd){
        int k;
        if(!isLeapYear(ymd.getYy())){
            k=2;
        }else{
             k=1;
        }
        return ((((275*ymd.getMm())/9)-k*(((ymd.getMm()+9)/12))+(int)ymd.getDd()-30));
    }
    
    /**
     * sprawdzam poprawność daty
     * 
     * @param year
     * @param month
     * @param day
     * @return true jak OK
     *         false jak miesiąc lub dzień spoza zakresu
     * wyjątek jak data wcześniejsza niż 1 stycznia 4713 P.N.E.
     */
    public static boolean isValidDate(int year, int month, double day) {
        // The month is checked first so the LEN index below stays in range.
        if (month < 1 || month > 12) {
            return false;
        }

        // Dates before Julian day 0 throw instead of returning false.
        if (!(dateToJulianDay(year, month, day) >= 0)) {
            throw new IllegalArgumentException("data poza zakresem kalendarza");
        }
        
        if (!isLeapYear(year)) {
            // Only the whole part of the day is checked, so 31.9 is valid in a 31-day month and
            // 0.5 is not.
            return (int) day>=1 && (int) day <= LEN[month - 1];
        } else {
            return (int) day>=1 && (int) day <= LEAP_LEN[month - 1];
        }
    }
    
    /**
     * OVERLOADED METHOD
     *
     * @param ymd
     * @return
     */
    public static boolean isValidDate(YMD ymd) {
        if (ymd.getMm()<1 || ymd.getMm()>12) {
            return false;
        }

        if (!(dateToJulianDay(ymd.getYy(),ymd.getMm(),ymd.getDd())>=0)) {
            throw new IllegalArgumentException("data poza zakresem kalendarza");
        }
        
        if (!isLeapYear(ymd.getYy())) {
            return (int)ymd.getDd()>=1 && (int)ymd.getDd()<=LEN[ymd.getMm() -1];
        } else {
            return (int)ymd.getDd()>=1 && (int)ymd.getDd()<=LEAP_LEN[ymd.getMm() -1];
        }
    }
    
    /**
     * 
     * @param year
     * @return daylight saving time ends - summer time to winter
     * 
     * last Sunday of October
     */
    public static YMD dateOfSummerToWinter(int year) {
        // Starting at noon on 31 October and going back by the weekday number lands on the last
        // Sunday; the result keeps the 0.5 fraction.
        YMD ymd = new YMD(year, 10, 31.5);
        int day = dayOfWeek(ymd);
        ymd.substractDays(day);
        return ymd;
    }
    
    /**
     * 
     * @param year
     * @return
     *
     * daylight saving time begins - winter to summer
     * 
     * last Sunday of March
     */
    public static YMD dateOfWinterToSummer(int year) {
        // Same method as above, applied to the last Sunday of March.
        YMD ymd = new YMD(year, 3, 31.5);
        int day = dayOfWeek(ymd);
        ymd.substractDays(day);
        return ymd;
    }
    
    /**
     * num times 10^dec must fit in an int; callers here pass only day values or fractions.
     * Example: 1.23456 with dec 4 gives 12346, then 1.2346.
     */
    public static double roundToDecimal(double num, int dec){
        int multi = (int)Math.pow(10, dec);
        int temp = (int)Math.round((num*multi));
        return (double)temp/multi;
    }
        
}
