/*
 * Immutable record: the constructor sets name, day and month once, and the getters return them
 * unchanged.
 */
package cydezo;

/**
 * Święto (wydarzenie) z nazwą, dniem i miesiącem
 * 
 */
public class Swieto
{
    private final String nazwa;
    private final int dzien;
    private final int miesiac;
    
    /**
     * No range check is made, so any int is accepted, including impossible dates like day 31 of
     * month 2.
     */
    public Swieto(String nazwa, int dzien, int miesiac)
    {
        this.nazwa = nazwa;
        this.dzien = dzien;
        this.miesiac = miesiac;
    }
    
    public String getNazwa()
    {
        return nazwa;
    }
    
    public int getDzien()
    {
        return dzien;
    }
    
    public int getMiesiac()
    {
        return miesiac;
    }
}
