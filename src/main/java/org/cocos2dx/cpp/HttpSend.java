/*
 * Issues a blocking GET against the fixed server and returns the body as UTF-8 text, or null for a
 * non-200 status or any I/O failure. Android forbids network calls on the main thread, so this
 * must run on a worker.
 */
package org.cocos2dx.cpp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class HttpSend {
	public static final String SERVER = "http://app.service.example:9448/";

	/**
	 * GET 服务器上的 path, params 为 名, 值, 名, 值...; 返回应答文本, 无应答为 null
	 */
	public String get(String path, Object... params) {
		try {
			StringBuilder url = new StringBuilder(SERVER).append(path);
			// Pairs are read two at a time and a trailing name without a value is dropped; only
			// values are URL-encoded, e.g. get("a", "x", "b c") requests a?x=b+c.
			for (int i = 0; i + 1 < params.length; i += 2) {
				url.append(i == 0 ? '?' : '&').append(params[i]).append('=')
						.append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
			// A connect or read that exceeds five seconds throws a timeout, which is an
			// IOException and so yields null.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			if (connection.getResponseCode() != 200) {
				return null;
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			}
		} catch (IOException e) {
			return null;
		}
	}
}
