/*
 * Checks under Robolectric that the app's resources and manifest references resolve as the app
 * expects. The context, resources and application info are created fresh for each test instance,
 * and every test reads them without changing them.
 */
package com.dravodex.fpmhits;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.content.res.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	Context context = RuntimeEnvironment.getApplication();
	Resources res = context.getResources();
	ApplicationInfo app = context.getApplicationInfo();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		// Reflection walks each nested R class, such as R.string, and reads each static id with
		// getInt(null); any id resolving to a different type or name fails.
		for (var type : R.class.getClasses())
			for (var id : type.getFields())
				assertEquals("com.dravodex.fpmhits:" + type.getSimpleName() + "/" + id.getName(), res.getResourceName(id.getInt(null)));
	}

	@Test
	public void launcherIdentity() {
		assertArrayEquals(new int[] {R.string.app_name, R.mipmap.ic_launcher, R.drawable.banner}, new int[] {app.labelRes, app.icon, app.banner});
		assertEquals("Program", app.loadLabel(context.getPackageManager()));
	}

	@Test
	public void networkSecurityConfig() throws Exception {
		assertEquals(R.xml.network_security_config, app.networkSecurityConfigRes);
		var xml = res.getXml(R.xml.network_security_config);
		while (xml.next() != xml.START_TAG);
		assertEquals("network-security-config", xml.getName());
	}

	@Test
	public void engineAssetsLoad() throws Exception {
		assertNotNull(context.getDrawable(R.drawable.ic_menu_camera));
		// Reads the whole raw file and decodes it with the platform default charset.
		assertTrue(new String(res.openRawResource(R.raw.corona_map_view2).readAllBytes()).contains("<html>"));
	}
}
