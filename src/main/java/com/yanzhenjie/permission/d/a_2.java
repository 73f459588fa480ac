/*
 * Checks a set of permissions and reports the result to one of two callbacks. Callers set the
 * permissions and callbacks through the chained setters, then call e_. e_ asks the static checker
 * a about each permission, using the value from source.a(). If nothing is missing, the granted
 * callback receives the full array; otherwise the denied callback receives only the missing
 * permissions.
 */
package com.yanzhenjie.permission.d;

import com.yanzhenjie.permission.a.l;
import com.yanzhenjie.permission.a.v;
import com.yanzhenjie.permission.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class a_2 implements e {

	private static final l a = new v();
	private com.yanzhenjie.permission.e.b_2 b;

	/**
	 * Set by a(String...); e_ iterates over it, so it must be set before e_ is called.
	 */
	private String[] c;

	private com.yanzhenjie.permission.a_2<List<String>> e;
	private com.yanzhenjie.permission.a_2<List<String>> d;

	a_2(com.yanzhenjie.permission.e.b_2 source) {
		this.b = source;
	}

	@Override
	public e a(String... permissions) {
		this.c = permissions;
		return this;
	}

	@Override
	public e a(e_2<List<String>> rationale) {
		// Returns this for chaining but stores nothing.
		return this;
	}

	@Override
	public e a(final com.yanzhenjie.permission.a_2<List<String>> granted) {
		this.d = granted;
		return this;
	}

	@Override
	public e b(final com.yanzhenjie.permission.a_2<List<String>> denied) {
		this.e = denied;
		return this;
	}

	@Override
	public void e_() {
		final List<String> deniedPermissions = a(b, c);
		// An empty permission array also counts as all granted, so the granted callback then runs
		// with an empty list.
		if (deniedPermissions.isEmpty()) {
			b();
		} else {
			a(deniedPermissions);
		}
	}

	// Reports all permissions as granted; if that callback throws, the denied callback gets them instead.
	private void b() {
		if (d != null) {
			List<String> grantedPermissions = Arrays.asList(c);
			try {
				d.a(grantedPermissions);
			} catch (Exception exception) {
				if (e != null) {
					e.a(grantedPermissions);
				}
			}
		}
	}

	// Reports the permissions that were not granted.
	private void a(List<String> deniedPermissions) {
		if (e != null) {
			e.a(deniedPermissions);
		}
	}

	// Collects the permissions that the checker reports as not granted.
	private static List<String> a(com.yanzhenjie.permission.e.b_2 source, String... permissions) {
		List<String> deniedList = new ArrayList<>(1);
		for (String permission : permissions) {
			// A permission counts as missing when the checker returns false; for example, with {A,
			// B} where only B fails, the denied callback receives [B].
			if (!a.a(source.a(), permission)) {
				deniedList.add(permission);
			}
		}
		return deniedList;
	}
}
