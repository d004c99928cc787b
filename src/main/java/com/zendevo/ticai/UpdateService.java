/*
 * Keeps a locally stored web bundle in step with a server. It records the current bundle's code
 * version in version.xml and asks the server for update info. When the server's code version sorts
 * higher, it copies the packaged www assets into a new versioned folder, downloads a stylesheet
 * and a script into it, rewrites the start page and records the new version. Control runs from
 * checkVersion to downLoadUpdateInfo, checkUpdate, buildWWWFolder, copyFolder, downLoadMyCss,
 * downLoadBigJS and finally replacePage, each download step starting the next only from its
 * success callback. The shared _updateInfo and version fields carry state between these
 * asynchronous steps.
 */
package com.zendevo.ticai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.FileUtils;
import com.easykit.utils.ReadVersionXML;
import com.easykit.utils.UpdateVer;
import com.easykit.utils.Version;
import com.easykit.utils.WriteVersionXML;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.rlog.AppLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateService {
	private Context _context;   
	AssetManager _assetManager;      
	/**
	 * True only when external storage was mounted and the target folder existed or could be
	 * created; checkVersion does nothing while it is false.
	 */
	boolean _canUpdate;
	/**
	 * Root of all update files on external storage; the updateinfo file and every www_ folder live
	 * under it.
	 */
	String _targetFolderPath = Environment.getExternalStorageDirectory() + Constants.Ticai.PATH;
	String _oldCodeVersion; 
	String _updateInfoPath = _targetFolderPath + "/updateinfo";
	/**
	 * Filled by downLoadUpdateInfo from the server response, then read by each later step for the
	 * folder name, the download query and the values written into the start page.
	 */
	UpdateInfo _updateInfo = new UpdateInfo();
    /**
     * Stays null when external storage is not mounted, because only the mounted branch of the
     * constructor assigns it.
     */
    private Version version;
    /**
     * Stays empty when storage is not mounted.
     */
    private String versionPath = "";
    private static final String TAG = "update";
    
    
	/**
	 * When storage is mounted, ensures the target folder exists and loads version.xml. If no saved
	 * version can be read, it falls back to a Version holding empty strings, so compareTo in
	 * checkUpdate and equals in isDeleteOldPath get non-null values on first run.
	 */
	UpdateService(Context context){
		this._context = context;
		this._assetManager = context.getAssets();
		if(Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())){
			 _canUpdate = true;
			 File file = new File(_targetFolderPath);
			 if(!file.exists()){
				 _canUpdate = file.mkdirs();
			}
			 versionPath = Environment.getExternalStorageDirectory()+Constants.Ticai.PATH+"version.xml";
             if(null == readXML(versionPath)){
                     version = new Version();
                     version.setCodeVer("");
                     version.setVersionNum("");
                     version.setOldcodeVer("");
             }else{
                     version = readXML(versionPath);
             }
		}
	}
	
	/**
	 * Returns true only when the folder for the recorded code version still holds the index page,
	 * the stylesheet and big.js, and version's UpdateVer list has an entry for that code version;
	 * the result is that entry's isUpdate flag. The first matching entry decides, and a missing
	 * file, a null list or no match gives false.
	 */
	public Boolean updatedSuccess(){
        //检查文件是否被删除
        String folder = _targetFolderPath + "/www_" + version.getCodeVer();
        String cssFile = folder + "/resources/css/" + Constants.Ticai.CSS;
         String jsFile = folder + "/package/big.js";
        String indexFile= folder + "/" + Constants.Ticai.INDEX;
         File fileFolder = new File(folder);
        File index = new File(indexFile);
         File css = new File(cssFile);
        File js = new File(jsFile);
        if(fileFolder.exists() && index.exists() && css.exists() && js.exists() ){
            List<UpdateVer> updateVers = version.getUpdateVerList();
            if(null != updateVers){
                    for(int i = 0; i<updateVers.size(); i++){
                            if(updateVers.get(i).getUpdateVerStr().equals(version.getCodeVer())){
                                    return updateVers.get(i).isUpdate();
                            }
                    }
            }
        }
         return false;
	}
	 
	public String getCurrentStartPagePath() {
		 return "file://" + _targetFolderPath + "www_" + version.getCodeVer() +
                   "/" + Constants.Ticai.INDEX;
	}
	/**
	 * Compares the recorded version number with the running app's version. On a match it starts
	 * checkVersion and returns true. On a mismatch, including the empty default on first run, it
	 * wipes the whole update folder on a background thread and calls checkVersion from that same
	 * thread only after the deletion, so the new bundle is built in an emptied folder. If the
	 * folder is absent it checks right away, and both mismatch paths return false, as does a
	 * missing SD card.
	 */
	public boolean isDeleteOldPath(final Context context){
		 if(FileUtils.existSDCard()){
			        AppLog.d(TAG,"delete test");
			           if(!version.getVersionNum().equals(DeviceInfo.getAppVersion(context))){
			                  AppLog.d(TAG,"delete start");
			                  final String path=Environment.getExternalStorageDirectory()+Constants.Ticai.PATH;
			                  AppLog.d(TAG,path);
			                  if(FileUtils.fileIsExists(path)){
			                         new Thread(new Runnable() {
										    @Override
											  public void run() {
											FileUtils.deleteDir(new File(path));
											AppLog.d(TAG, "delete old cache");
											checkVersion(context);
										   }
									    	}).start();
			                    }else{
			                       checkVersion(context);
			                   }
			                   // This second folder is removed on the calling thread,
			                   // independently of the background deletion above.
			                   String paths = Environment.getExternalStorageDirectory()+"/data/data/com.zendevo.l/";
			                   if(FileUtils.fileIsExists(paths)){
			                     FileUtils.deleteDir(new File(paths));	
			                   }
			                   AppLog.d(TAG,"delete end");
			                   return false;
			              }else{
			             	 checkVersion(context);
			                    return true;
			              }
			     
		   }else{
			     return false;
		  }
		
		
	}
	
	public void checkVersion(final Context context) {
		AppLog.d(TAG,"_canUpdate" + _canUpdate);
		if(_canUpdate)
		{
			//先判断是否需要更新，如果需要更新则下载文件。
				AppLog.d(TAG,"下载updateInfoFile" );
				downLoadUpdateInfo(context);
		}
		
	}
	
	/**
	 * Compares code versions as strings, lexicographically, so an update is taken only when the
	 * stored value sorts before the server's. Example: a stored "" against the server's "3" gives
	 * a negative result and true; equal values give 0 and false.
	 */
	private boolean checkUpdate(){
		AppLog.d(TAG,version.getCodeVer() + _updateInfo.getCodeVer() + "" + (version.getCodeVer().compareTo(_updateInfo.getCodeVer()) < 0));
		 return  (version.getCodeVer().compareTo(_updateInfo.getCodeVer()) < 0);
	}
	
	/**
	 * Runs on a new thread. It copies the bundled www assets into a folder named after the
	 * server's code version, then passes the stylesheet, script and start-page paths inside that
	 * folder to downLoadMyCss. The copy completes before the first download is requested because
	 * both run in order on this thread.
	 */
	private void buildWWWFolder(){
		new Thread(new Runnable() {
			public void run() {
			 
			
				// These paths match the ones updatedSuccess checks, since replacePage later sets
				// the recorded code version to this same value.
				String wwwFolderPath =  _targetFolderPath + "/www_" + _updateInfo.getCodeVer();
				String cssPath = wwwFolderPath + "/resources/css/" + Constants.Ticai.CSS;
				String jsPath = wwwFolderPath + "/package/big.js";
				String startPagePath = wwwFolderPath + "/" + Constants.Ticai.INDEX;
				AppLog.d(TAG,"copy start..." );
				copyFolder("www", wwwFolderPath, _assetManager);
				AppLog.d(TAG,"copy end..." );
				//下载缺失文件和新文件，并且修改startpage.
				
				downLoadMyCss(cssPath, jsPath, startPagePath);
			}
		}).start();
	}

	/**
	 * Reads the start page as UTF-8 and replaces the first CodeVer and VersionNum assignments with
	 * the server's values before writing the file back. Example: "CodeVer: '12' ," becomes
	 * "CodeVer:'13', //updated" followed by a newline. Only if reading and writing raise no
	 * IOException does it store the new code and version numbers in version, append an UpdateVer
	 * marked as updated, and save version.xml. As a result, updatedSuccess can only see an updated
	 * entry for a folder whose page was rewritten.
	 */
	private void replacePage(String _startPagePath){
			boolean isWriteXMLSuccess = true;
			try {
				InputStream stream = new FileInputStream(_startPagePath);
				 InputStreamReader inputStreamReader = new InputStreamReader(stream,StandardCharsets.UTF_8);
				 BufferedReader reader = new BufferedReader(inputStreamReader);
				 StringBuffer sb = new StringBuffer();
				 String line = null;
				 while((line = reader.readLine()) != null){
					 sb.append(line).append("\n");
				 }
				 
				 String content = sb.toString();
				 stream.close();
				 // The lazy (.+?) stops at the first closing quote that is followed by a comma; an
				 // empty value '' cannot match because + needs at least one character, so such a
				 // line is left unchanged.
				 Pattern codePattern = Pattern.compile("CodeVer:\\s*'(.+?)'\\s*,");
				 Matcher m = codePattern.matcher(content);
				 if (m.find()) {
					 content = m.replaceFirst("CodeVer:'" + _updateInfo.getCodeVer() + "', //updated \n");
				 }				 
				 Pattern versionPattern = Pattern.compile("VersionNum:\\s*'(.+?)'\\s*,");
				 m = versionPattern.matcher(content);
				 if (m.find()) {
					 content = m.replaceFirst("VersionNum:'" + _updateInfo.getVer() + "', //updated \n");
				 }	
				 
				new File(_startPagePath).delete();
				OutputStream outputStream =new FileOutputStream(_startPagePath);
				outputStream.write(content.getBytes(StandardCharsets.UTF_8));
				 outputStream.flush();
				 outputStream.close();
			} catch (IOException e) {
				Log.d(TAG,"write startpage ver & codeVer error.");
				isWriteXMLSuccess = false;
			}
		
			if(isWriteXMLSuccess){
				version.setCodeVer(_updateInfo.getCodeVer());
				version.setVersionNum(_updateInfo.getVer());
				List<UpdateVer> list = version.getUpdateVerList();
				// A fresh Version has no list, so one is created here. Entries accumulate, one per
				// successful update, even when the code version is already listed.
				if(null == list){
					list = new ArrayList<UpdateVer>();
				}
				UpdateVer v = new UpdateVer();
				v.setUpdate(true);
				v.setUpdateVerStr(_updateInfo.getCodeVer());
				list.add(v);
				version.setUpdateVerList(list);
				writeXML(versionPath, version);
				AppLog.d(TAG,"update success");
			}
	}
	
	/**
	 * Deletes any previous updateinfo file, then sends a GET request to the update endpoint
	 * carrying the app version and device identifiers. An empty response or an HTTP failure ends
	 * the chain silently.
	 */
	private void downLoadUpdateInfo(final Context context) {
		AppLog.d(TAG,"下载downLoadUpdateInfo" );
		new File(_updateInfoPath).delete();

		StringBuffer sb = new StringBuffer();
		sb.append(VolleyApi.getMethodUrl(VolleyApi.UPDATE_URL));
		sb.append(Constants.Ticai.UPDATE);
		sb.append("&ver=" + DeviceInfo.getAppVersion(context));
		sb.append("&uuid=" + DeviceInfo.getUUID(context));
		sb.append("&channelid=" + Constants.Ticai.CHANNEL_ID);
		sb.append("&app_id=" + Constants.Ticai.WPAPP_ID);
		sb.append("&VersionNum=" + DeviceInfo.getAppVersion(context));
		sb.append("&udid=" + DeviceInfo.getUUID(context));
		sb.append("&imsi=" + DeviceInfo.getIMSI(context));
		sb.append("&firstsource=" + DeviceInfo.getFirstSource(context));
		AppLog.d(TAG,sb.toString());
		HttpUtils h = new HttpUtils();
		h.send(HttpRequest.HttpMethod.GET, sb.toString(),
				new RequestCallBack<String>() {
                              @Override
						public void onStart() {

						}

                              @Override
						public void onLoading(long total, long current,
								boolean isUploading) {

						}

                              @Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
                                    try {
                                         if(TextUtils.isEmpty(responseInfo.result)){
                                               return;
                                          }
                                           JSONObject json = new JSONObject(responseInfo.result);
                                           // When naintainStatus is true, the service-stop screen
                                           // is shown and no update is attempted. A missing
                                           // required key throws JSONException, which is logged
                                           // and also ends the chain.
                                           boolean naintainStatus = json.getBoolean("naintainStatus");
                                           if(naintainStatus){
                                                 String title = json.getString("title");
                                                 String desc = json.getString("desc");
                                                 //跳转到服务停用界面
                                                 showServiceStopView(title, desc);
                                           }else{
                                                   _updateInfo.setCodeVer(json
                                                                 .getString("CodeVer"));
                                                   _updateInfo.setDownloadUrl(json
                                                                 .getString("downloadUrl"));
                                                    _updateInfo.setUpdateDescription(json
                                                                 .getString("updateDescription"));
                                                    _updateInfo.setVer(json.getString("ver"));
                                                   _updateInfo.setBigjsSize(json
                                                                 .getLong("bigjsSize"));
                                                   _updateInfo.setMycssSize(json.getLong("mycssSize"));
                                                    // updateSet is optional; an absent key becomes an
                                                    // empty string, which is treated like any value
                                                    // other than "close".
                                                    String updateSet = json.has("updateSet") ? json.getString("updateSet") : "";
                                                    if("close".equals(updateSet)){
                                                           ///关闭更新
                                                    }else{
                                                          AppLog.d(TAG,"可以更新");
                                                          DeviceInfo.WriteUpdateInfo(_updateInfo);
                                                          // A failure to serialize _updateInfo to the
                                                          // updateinfo file is only printed and does not block
                                                          // the version check below.
                                                          try {
                                                                File file = new File(_updateInfoPath);
                                                                FileOutputStream outputStream = new FileOutputStream(file);
                                                                ObjectOutputStream oos = new ObjectOutputStream(outputStream);
                                                                oos.writeObject(_updateInfo);
                                                                oos.flush();
                                                                oos.close();
                                                                outputStream.close();
                                                          } catch (Exception e) {
                                                               e.printStackTrace();
                                                          }
							if(checkUpdate()){
										         // 开始下载文件
																		AppLog.d(TAG,"downLoadMyCss开始" );
																		buildWWWFolder();
								 }
                                                   }
                                            }
                                     } catch (JSONException e) {
                                            AppLog
                                                         .d(TAG,
                                                                    "json param error.");
                                      }
                              }

                              @Override
						public void onFailure(HttpException error, String msg) {
              
						}
				});

	}
	
	/**
	 * Starts ServiceStopActivity with the title and description as extras and applies a fade
	 * transition. The cast requires the Context given to the constructor to be an Activity.
	 */
	public void showServiceStopView(String title, String desc){
		Intent intent = new Intent();
		intent.setClass(_context, ServiceStopActivity.class);
		intent.putExtra("ServiceStopActivityTime", title);
		intent.putExtra("ServiceStopActivityDes", desc);
		_context.startActivity(intent);
		 //跳转动画效果
		((Activity)_context).overridePendingTransition(R.anim.push_fade_in, R.anim.push_fade_out);
	}

	/**
	 * Downloads the stylesheet for the server's code and app versions to cssPath. Only success
	 * starts downLoadBigJS; a failure ends the chain with a log entry and leaves version.xml
	 * unchanged.
	 */
	private void downLoadMyCss(final String cssPath, final String jsPath, final String jsIndexPath) {
		String myCssURL =Constants.Ticai.WEB_URL+"/getgfile.php?" + Constants.Ticai.UPDATE + "&css=1&CodeVer=" + _updateInfo.getCodeVer() +"&ver="+_updateInfo.getVer();
		AppLog.d(TAG,myCssURL);
		HttpUtils http2 = new HttpUtils();
		http2.download(myCssURL, cssPath, false, true, new RequestCallBack<File>() {
            @Override
			public void onStart() {
				AppLog.d(TAG,"downloading css...");
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				AppLog.d(TAG,current + "/" + total);
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				AppLog.d(TAG,"download css success！" + responseInfo.result.getPath());
                downLoadBigJS(jsPath,jsIndexPath);
			}


			@Override
			public void onFailure(HttpException error, String msg) {
				AppLog.d(TAG,"download css failed" + msg);
			}
		});
	}
	

     /**
      * Downloads big.js the same way. Success calls replacePage as the last step, while a failure
      * leaves the copied folder on disk with no record in version.xml.
      */
     private void downLoadBigJS(final String bigJsPath,final String startPath){
             String bigJSURL =Constants.Ticai.WEB_URL+"/getgfile.php?" + Constants.Ticai.UPDATE + "&js=1&CodeVer=" + _updateInfo.getCodeVer() +"&ver="+_updateInfo.getVer();
             HttpUtils http = new HttpUtils();
             http.download(bigJSURL, bigJsPath, false,true, new RequestCallBack<File>() {
                    @Override
			public void onStart() {
	                    AppLog.d(TAG,"downloading js");
	                }

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				AppLog.d(TAG,current + "/" + total);
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				AppLog.d(TAG,"downlaod js success! " + responseInfo.result.getPath());
				replacePage(startPath);
			}


			@Override
			public void onFailure(HttpException error, String msg) {
				AppLog.d(TAG,"download js failed!" + msg);
			}
		});
     }
	
	
	/**
	 * Recursively mirrors an asset directory onto dest. An entry that lists children is treated as
	 * a folder and recursed into; anything else is opened and copied as a file. An empty asset
	 * directory also lists no children, so it is attempted as a file and its failure is logged.
	 * Per-file errors are logged and the loop moves on to the next entry.
	 */
	private void copyFolder(String sourcePath, String dest,
			AssetManager manager) {
		String files[] = null;
		try {
			files = manager.list(sourcePath);
		} catch (IOException e) {
			Log.e("ERROR", "Failed to get asset file list.", e);
		}
		File mWorkingPath = new File(dest);
		// if this directory does not exists, make one; give up if that fails.
		if (!mWorkingPath.exists()) {
			// If dest can neither be found nor created, nothing under it is copied.
			if (!mWorkingPath.mkdirs()) {
				return;
			}
		}

		for (String file : files) {
			String subFiles[] = null;
			try {
				subFiles = manager.list(sourcePath + "/" + file);
			} catch (IOException e) {
				Log.e("ERROR", "Failed to get asset file list.", e);
			}

			if (subFiles != null && subFiles.length > 0) {
				copyFolder(sourcePath + "/" + file, dest + "/" + file, manager);
			} else {
				InputStream in = null;
				OutputStream out = null;
				try {
					in = manager.open(sourcePath + "/" + file);
					out = new FileOutputStream(dest + "/" + file);

					copyFile(in, out);
					in.close();
					out.flush();
					out.close();

				} catch (IOException e) {
					Log.e("ERROR", "Failed to copy asset file: " + file, e);
				}
			}
		}
	}

	/**
	 * Streams in 1024-byte chunks until read returns -1; closing both streams is left to the
	 * caller.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}
 
	/**
	 * Empties _targetFolderPath but keeps the folder itself. Files go through deleteFile and
	 * subfolders through deleteDirectory, and the loop stops at the first failure. Because flag
	 * starts false, a folder with no entries returns false, as does a missing path or one that is
	 * not a directory; otherwise the result of the last deletion is returned.
	 */
	public boolean DeleteAllFolder() {
		// 如果dir不以文件分隔符结尾，自动添加文件分隔符
		String dir = _targetFolderPath;

		if (!dir.endsWith(File.separator))
			dir = dir + File.separator;
		File dirFile = new File(dir);
		// 如果dir对应的文件不存在，或者不是一个目录，则退出
		if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
			return false;
		}
		boolean flag = false;
		// 删除文件夹中的所有文件包括子目录
		File[] files = dirFile.listFiles();
		for (int i = 0; i < files.length; i++) {
			// 删除子文件
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
			// 删除子目录
			else {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}
		return flag;

	}

	/**
	 * Returns true when filePath names an existing regular file, after calling delete on it, and
	 * false otherwise.
	 */
	public boolean deleteFile(String filePath) {
		boolean flag = false;
		File file = new File(filePath);
		// 路径为文件且不为空则进行删除
		if (file.isFile() && file.exists()) {
			file.delete();
			flag = true;
		}
		return flag;
	}

	/**
	 * Deletes a tree depth-first, children before the directory itself. It returns true only if
	 * every child deletion and the final delete succeed. Because flag starts true, an empty
	 * directory goes straight to its own delete.
	 */
	public boolean deleteDirectory(String filePath) {
		// 如果dir不以文件分隔符结尾，自动添加文件分隔符
		if (!filePath.endsWith(File.separator))
			filePath = filePath + File.separator;
		File dirFile = new File(filePath);
		// 如果dir对应的文件不存在，或者不是一个目录，则退出
		if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
			return false;
		}
		boolean flag = true;
		// 删除文件夹下的所有文件(包括子目录)
		File[] files = dirFile.listFiles();
		for (int i = 0; i < files.length; i++) {
			// 删除子文件
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
			// 删除子目录
			else {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}

		if (!flag)
			return false;

		// 删除当前目录
		if (dirFile.delete()) {
			return true;
		} else {
			return false;
		}
	}
 
	/**
	 * A null result here is what the constructor treats as having no saved version.
	 */
	private static Version readXML(String path) {
		ReadVersionXML rxml=new ReadVersionXML();
		return rxml.ReadXML(path);
	}
	private static void writeXML(String path,Version version) {
		WriteVersionXML.WriterXML(path, version);
	} 
}
