package net.youmi.android.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {

	@Test
	public void keyGivesItsHashAndTheDefaultInterval() {
		a_2 setting = new a_2(" key1 ", new b());
		assertEquals(a_2.e("key1"), setting.j());
		assertNotEquals(a_2.e("key2"), setting.j());
		assertEquals(32, setting.j().length());
		assertEquals(480000, setting.i());
	}

	@Test
	public void missingKeyThrows() {
		assertThrows(NullPointerException.class, () -> new a_2(null, new b()));
		assertThrows(NullPointerException.class, () -> new a_2("  ", new b()));
	}

	@Test
	public void readsOnlyJsonForItsOwnKey() throws Exception {
		a_2 setting = new a_2("key1", new b());
		assertFalse(setting.d("not json"));
		assertFalse(setting.d("{}"));
		JSONObject other = new JSONObject().put("", net.youmi.android.a.c.a.a("key2", ""));
		assertFalse(setting.d(other.toString()));
		JSONObject own = new JSONObject().put("", net.youmi.android.a.c.a.a("key1", ""));
		assertTrue(setting.d(own.toString()));
	}
}
