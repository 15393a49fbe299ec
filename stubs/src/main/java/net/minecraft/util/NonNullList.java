// Stand-in for Minecraft 1.12.2's NonNullList: only what the mod calls, for running it without the game.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Refuses null elements and clears back to its fill; unlike Minecraft, the sized factory here
 * accepts a null fill.
 */
public class NonNullList<E> extends java.util.AbstractList<E> {
    private final List<E> delegate;
    private final E defaultElement;

    protected NonNullList(List<E> delegate, E defaultElement) {
        this.delegate = delegate;
        this.defaultElement = defaultElement;
    }

    @SafeVarargs
    public static <E> NonNullList<E> func_193580_a(E fill, E... elements) {
        return new NonNullList<E>(Arrays.asList(elements), fill);
    }

    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<E>(new ArrayList<E>(), null);
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Object[] arr = new Object[size];
        Arrays.fill(arr, fill);
        return new NonNullList<E>((List<E>) Arrays.asList(arr), fill);
    }

    public E get(int i) { return delegate.get(i); }
    public E set(int i, E e) { if (e == null) throw new NullPointerException(); return delegate.set(i, e); }
    public void add(int i, E e) { if (e == null) throw new NullPointerException(); delegate.add(i, e); }
    public E remove(int i) { return delegate.remove(i); }
    public int size() { return delegate.size(); }
    public void clear() {
        if (defaultElement == null) super.clear();
        else for (int i = 0; i < size(); i++) set(i, defaultElement);
    }
}
