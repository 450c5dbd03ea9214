// Stand-in for the Google Mobile Ads request builder: only the test device ids.
package e.d.b.c.f.a;

import java.util.ArrayList;
import java.util.List;

public class up {

    public final List<String> d = new ArrayList<>();
}
