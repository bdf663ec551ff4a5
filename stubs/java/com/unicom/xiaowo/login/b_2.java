// Stand-in for the China Unicom sign-in SDK's login callback type; nothing calls a member.
package com.unicom.xiaowo.login;

public class b_2 {
}
