package com.example.hubvpn;

// SKELETON: the page's bridge "HubApp" (issue 5).
public final class MainActivity$3 {
    static void forwardAppSelector(MainActivity$3 bridge, String json) {}
}
