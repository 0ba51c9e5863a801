// Stand-in for an AppLovin SDK internal value (obfuscated in its AAR) that the merged mappers take.
package com.applovin.impl;

public class ql_2 {}
