/*
 * Decodes a bitmap from a resource or a file to a target size in two passes. A bounds-only decode
 * reads the source size, then a power-of-two subsampled decode is scaled exactly with
 * createScaledBitmap. The file path can first read the EXIF orientation through reflection and
 * rotate the result. The scale field links the calls: either fixed by the int constructor, or
 * recomputed and overwritten by each decode.
 */
package com.zaltavex.androidhelpers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.lang.reflect.Constructor;

public class BitmapLoader {

	/**
	 * MODE_1 fits the whole image inside the target; any other mode value, MODE_2 included, makes
	 * it cover the target.
	 */
	public static final int MODE_1 = 1;
	public static final int MODE_2 = 2;

	/**
	 * Reads the EXIF orientation tag of the given file through reflection.
	 * Returns 0 if it cannot be read.
	 */
	public int getExifOrientation(String filename){
		try {
			Class<?>[] classarr = new Class[1];
			classarr[0] = String.class;
			// The class is loaded by name through reflection, so a runtime without it throws and
			// lands in the catch below.
			Class<?> c = Class.forName("android.media.ExifInterface"); 	    		  	    
			Constructor<?> constructor = c.getConstructor(classarr);
			Object[] objarr = new Object[1];
			objarr[0] = filename;
			Object exif = constructor.newInstance(objarr);
			java.lang.reflect.Method m = c.getMethod("getAttribute", classarr); 
			objarr[0] = "Orientation";
			Object b = m.invoke(exif, objarr);
			// A missing tag makes getAttribute return null, and parseInt(null) throws
			// NumberFormatException, so that case also ends in 0.
			return Integer.parseInt((String)b);
		} catch (Exception e) {
			AppConfig.log("getexiforientation: " + e.getMessage());
			return 0;
		}
	}


	/**
	 * Stays -1 until the first decode when not fixed; afterwards it holds the factor the last
	 * decode used.
	 */
	public float scale = -1.0f;
	public boolean scaleFixed = false;
	
	public BitmapLoader() {
	}
	
	public BitmapLoader(int fixedScale) {
		scale = fixedScale * 1.0f;
		scaleFixed = true;
	}
	
	public Bitmap decodeResourceSampled(Resources r, int res, int imageWidth, int imageHeight, int mode) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(r, res, options);
		int srcWidth = options.outWidth;
		int srcHeight = options.outHeight;
		if (scaleFixed == false) {
			if (mode == MODE_1) {
				// Example: a 4000x3000 source with a 1000x1000 target gives max(4, 3) = 4 and a
				// 1000x750 result; min would give 3 and a 1333x1000 result.
				scale = Math.max((float)srcWidth / imageWidth, (float)srcHeight / imageHeight);
			} else {
				scale = Math.min((float)srcWidth / imageWidth, (float)srcHeight / imageHeight);
			}
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = (int) scale;
		// The truncated factor is rounded down to a power of two of at least 1: scale 3 gives 2,
		// and a scale below 1 (upscaling) truncates to 0 and then becomes 1.
		options.inSampleSize = Math.max(1, Integer.highestOneBit(options.inSampleSize));
		Bitmap b = BitmapFactory.decodeResource(r, res, options);
		// The final size comes from the source size divided by scale, not from the sampled bitmap,
		// so subsampling only cuts memory while the output size stays exact.
		b = Bitmap.createScaledBitmap(b, (int)(srcWidth / scale), (int)(srcHeight / scale), true);
		System.gc();
		return b;
	}


	public Bitmap decodeFileOriented(String file, int imageWidth, int imageHeight, int mode) {

		Bitmap bitmap;
		// A failed read (0) or any value other than 3, 6 or 8 takes the default branch with no
		// rotation.
		switch(getExifOrientation(file)) {
		  case 3:
			bitmap = decodeFileSampled(file, imageWidth, imageHeight, mode);
			
			Matrix matrix = new Matrix();
			matrix.postRotate(180);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			break;
		  case 6: 
			// EXIF values 6 and 8 mean a quarter turn, so target sides are swapped before
			// decoding: a 600x800 target decodes to 800x600 and ends up 600x800 after the turn.
			bitmap = decodeFileSampled(file, imageHeight, imageWidth, mode);
			
			matrix = new Matrix();
			matrix.postRotate(90);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			break;
		  case 8: 
			bitmap = decodeFileSampled(file, imageHeight, imageWidth, mode);
			
			matrix = new Matrix();
			matrix.postRotate(270);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			break;
		  default: 
			bitmap = decodeFileSampled(file, imageWidth, imageHeight, mode);
			break;
		}
		return bitmap;
	}
	
	public Bitmap decodeFileSampled(String file, int imageWidth, int imageHeight, int mode) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file, options);
		int srcWidth = options.outWidth;
		int srcHeight = options.outHeight;
		if (scaleFixed == false) {
			if (mode == MODE_1) {
				scale = Math.max((float)srcWidth / imageWidth, (float)srcHeight / imageHeight);
			} else {
				scale = Math.min((float)srcWidth / imageWidth, (float)srcHeight / imageHeight);
			}
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = (int) scale;
		options.inSampleSize = Math.max(1, Integer.highestOneBit(options.inSampleSize));
		Bitmap b = BitmapFactory.decodeFile(file, options);
		b = Bitmap.createScaledBitmap(b, (int)(srcWidth / scale), (int)(srcHeight / scale), true);
		System.gc();
		return b;
	}
	
}
