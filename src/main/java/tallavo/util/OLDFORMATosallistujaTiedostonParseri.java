/*
 * Declares an empty public class with no members of its own.
 */
package tallavo.util;

public class OLDFORMATosallistujaTiedostonParseri
{
}
