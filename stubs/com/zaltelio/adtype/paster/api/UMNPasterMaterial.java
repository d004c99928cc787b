// Stand-in for the zaltelio (UMN) ad SDK (not served): the creative of a paster ad.
package com.zaltelio.adtype.paster.api;

public interface UMNPasterMaterial {
}
