/*
 * Subclasses FileProvider unchanged, so it behaves exactly like the library class.
 */
package com.zendevo.ticai;

import androidx.core.content.FileProvider;

public class MineFileProvider extends FileProvider {
}
