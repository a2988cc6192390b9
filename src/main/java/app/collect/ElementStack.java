/*
 * Array-backed stack of Element values that doubles its capacity when full.
 */
package app.collect;

import java.util.Arrays;

public class ElementStack extends Element {
    public ElementStack() {
        this.items = new Element[4];
        this.size = 0;
    }

    public void clear() {
        this.size = 0;
    }

    public void push(Element element) {
        // A fifth push finds size 4 equal to length 4, so items grows to eight slots.
        if(this.size + 1 > this.items.length) {
            items = Arrays.copyOf(items,this.items.length * 2);
        }

        this.items[this.size] = element;
        ++this.size;
    }

    public Element[] items;
    public int size;
}
