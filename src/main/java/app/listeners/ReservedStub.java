/*
 * Declares an empty public class with no declared members.
 */
package app.listeners;

public class ReservedStub
{
}
