/*
 * Chained permission-check builder: set the permissions and callbacks, then call e_ to run the
 * check.
 */
package com.yanzhenjie.permission.d;

import com.yanzhenjie.permission.e_2;

import java.util.List;

public interface e {

	e a(String... permissions);

	e a(e_2<List<String>> rationale);

	e a(com.yanzhenjie.permission.a_2<List<String>> granted);

	e b(com.yanzhenjie.permission.a_2<List<String>> denied);

	void e_();
}
