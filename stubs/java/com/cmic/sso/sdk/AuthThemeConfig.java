// Stand-in for the China Mobile sign-in SDK's page theme; nothing calls a member.
package com.cmic.sso.sdk;

public class AuthThemeConfig {
}
