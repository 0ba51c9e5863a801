// Stand-in for AppLovin SDK internal value handed to its mapper.
package com.applovin.impl;

public class ql_2 {
}
