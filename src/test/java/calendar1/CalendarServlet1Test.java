/*
 * Drives the servlet's doGet and doPost with a mocked request and response, and captures the
 * printed HTML in a StringWriter. Each holiday of the requested date is printed as one paragraph
 * followed by a line separator. A date without holidays gives a single fallback paragraph.
 */
package calendar1;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.io.PrintWriter;
import java.io.StringWriter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

class CalendarServlet1Test {

    private final StringWriter out = new StringWriter();
    private final HttpServletResponse response = mock(HttpServletResponse.class);

    private HttpServletRequest zapytanie(String data) throws Exception {
        HttpServletRequest request = mock(HttpServletRequest.class);
        when(request.getParameter("dateOfEvent")).thenReturn(data);
        // The writer stub is attached again to the shared response each time a request is built,
        // so all output of one test lands in the same out buffer.
        when(response.getWriter()).thenReturn(new PrintWriter(out));
        return request;
    }

    @Test
    void getZwracaSwietaDnia() throws Exception {
        new CalendarServlet1().doGet(zapytanie("2016-10-11"), response); // miesiąc od 0: 11 listopada
        assertEquals("<p>Japoński Dzień Singli<p>" + System.lineSeparator()
                + "<p>Narodowe Święto Niepodległości<p>" + System.lineSeparator(), out.toString());
        verify(response).setContentType("text/html");
        verify(response).setCharacterEncoding("utf-8");
    }

    @Test
    void postDniaBezSwiat() throws Exception {
        new CalendarServlet1().doPost(zapytanie("2026-6-20"), response);
        assertEquals("<p>Dzień bez świąt<p>" + System.lineSeparator(), out.toString());
    }
}
