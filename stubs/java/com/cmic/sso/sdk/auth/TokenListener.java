// Stand-in for the China Mobile sign-in SDK's token callback type; nothing calls a member.
package com.cmic.sso.sdk.auth;

public interface TokenListener {
}
