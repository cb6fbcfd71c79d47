/*
 * Answers GET and POST alike by reading a hyphen-separated dateOfEvent parameter and asking
 * CalendarUtil for the Swieto entries that match it. It then writes the name of each entry as an
 * HTML paragraph, or a fixed message when there are none.
 */
package calendar1;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;

import cydezo.CalendarUtil;
import cydezo.Swieto;

public class CalendarServlet1 extends HttpServlet {

    private static final long serialVersionUID = 7772065702934658508L;

    protected void process(HttpServletRequest request,
                           HttpServletResponse response)
            throws ServletException, IOException {

        Swieto[] swietaDzisiaj;
        String dateOfEvent = request.getParameter("dateOfEvent");
        // A missing parameter makes split throw a NullPointerException, and fewer than three parts
        // cause an ArrayIndexOutOfBoundsException on the next line.
        String[] spl=dateOfEvent.split("-");
        
        // The middle part is raised by one before the call, so "2024-4-15" becomes
        // swietaDzisiaj(2024, 5, 15); a non-numeric part throws NumberFormatException.
        swietaDzisiaj = CalendarUtil.swietaDzisiaj(Integer.parseInt(spl[0]), Integer.parseInt(spl[1])+1, Integer.parseInt(spl[2]));
        
        response.setContentType("text/html");
        response.setHeader("Cache-Control", "no-cache");
        response.setCharacterEncoding("utf-8");

        // Try-with-resources closes the writer once the body is written.
        try (PrintWriter pw = response.getWriter()) {
            if (swietaDzisiaj.length > 0) {
                for (Swieto swieto : swietaDzisiaj) {
                    pw.println("<p>" + swieto.getNazwa()+"<p>");
                }
            } else {
                pw.println("<p>Dzień bez świąt<p>");
            }
        }
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        process(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        process(request, response);
    }

    @Override
    public String getServletInfo() {
        return "Kalendarz Wydarzeń.";
    }

}
