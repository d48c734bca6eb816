package com.alipay.sdk.app;

/** Makes the Alipay stand-in answer paid (and notify the merchant), for the tests of a paid path. */
public final class AlipayForTests {

    private AlipayForTests() {
    }

    public static void answerPaid(boolean paid) {
        PayTask.paidForTests = paid;
    }
}
