// Stand-in for the Fission ad SDK (not served): answer of a sign-in the SDK asked the app for.
package com.zm.fissionsdk.api.interfaces;

public interface IFissionLoginListener {
}
