package c.b;

/** Outcome of BP.query. */
public interface QListener {
	void fail(int code, String reason);
}
