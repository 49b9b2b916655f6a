package com.example.hubvpn;

// SKELETON: the page's bridge "SecureInput" (issue 5).
public final class MainActivity$5 {
    static void forwardBlurSecureInput(MainActivity$5 bridge) {}
    static void forwardFocusSecureInput(MainActivity$5 bridge) {}
}
