/*
 * Answers GET and POST alike by passing both to process, which reads the dateOfEvent parameter as
 * hyphen-separated year, month and day and asks CalendarUtil for that day's holidays. It writes
 * each holiday name as an HTML paragraph, or one fallback paragraph when the array is empty.
 */
package cydezo;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;

public class CalendarServlet extends HttpServlet
{
    private static final long serialVersionUID = 7772065702934658508L;

    protected void process(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        String dateOfEvent = request.getParameter("dateOfEvent");
        String [] spl = dateOfEvent.split("-");
        // The month part is shifted up by one, so "2024-0-15" is looked up as year 2024, month 1,
        // day 15. A missing parameter, fewer than three parts or a non-numeric part throws here,
        // before anything is written.
        Swieto [] swietaDzisiaj = CalendarUtil.swietaDzisiaj(Integer.parseInt(spl[0]), Integer.parseInt(spl[1])+1, Integer.parseInt(spl[2])); // miesiąc w parametrze jest o 1 mniejszy
        // Encoding is set before getWriter is called below, so the writer emits utf-8.
        response.setContentType("text/html");
        response.setHeader("Cache-Control", "no-cache");
        response.setCharacterEncoding("utf-8");
        try (PrintWriter pw = response.getWriter())
        {
            if(swietaDzisiaj.length>0)
            {
                for(Swieto s : swietaDzisiaj)
                {
                    pw.println("<p>"+s.getNazwa()+"<p>");
                }
            }
            else pw.println("<p>Dzień bez świąt<p>");
        }
    }
    
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        process(request, response);
        
    }
    
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        process(request, response);
    }

    @Override
    public String getServletInfo()
    {
        return "Kalendarz wydarzeń";
    }
}
