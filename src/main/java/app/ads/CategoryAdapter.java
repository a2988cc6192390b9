/*
 * Holds no state; the constructor takes a string and ignores it.
 */
package app.ads;

public class CategoryAdapter  {

    public CategoryAdapter(String value){
    }

    }
