// Stand-in for the GDT adapter's express ad: the callback its video events go to.
package gdt;

public class GdtExpressAd {

    public AdCallback eventCallback;
}
