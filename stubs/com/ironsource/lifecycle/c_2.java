// Stands for the ironSource SDK's app lifecycle listener: a() when the app comes to the foreground, b() when it goes to the background.
package com.ironsource.lifecycle;

public interface c_2 {
    void a();

    void b();
}
