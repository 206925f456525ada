// Stand-in for the GDT adapter's native loader: the callback its load results go to.
package gdt;

public class GdtNativeLoader {

    public AdCallback loadCallback;
}
