// Stand-in for the collection library's internal element type that ElementStack holds (and extends); no member is used.
package app.collect;

public class PdfOpenCallback {
}
