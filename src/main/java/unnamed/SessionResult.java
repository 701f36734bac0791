/*
 * Outcome of a session: it starts NOT_ACCEPTED, and the first accept or cancel moves it once to OK
 * or CANCEL.
 */
package unnamed;

enum SessionResult
{
   NOT_ACCEPTED,
   OK,
   CANCEL;
}
