package com.zendevo.ticai;

import java.io.Serializable;

public class UpdateInfo implements Serializable{

	private static final long serialVersionUID = -75170507471049268L;
	private String CodeVer;
	private String downloadUrl;
	private String updateDescription;
	private String ver;
	private long bigjsSize;
	private long mycssSize;

	public String getCodeVer() {
		return CodeVer;
	}

	public void setCodeVer(String codeVer) {
		CodeVer = codeVer;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getUpdateDescription() {
		return updateDescription;
	}

	public void setUpdateDescription(String updateDescription) {
		this.updateDescription = updateDescription;
	}

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public long getBigjsSize() {
		return bigjsSize;
	}

	public void setBigjsSize(long bigjsSize) {
		this.bigjsSize = bigjsSize;
	}

	public long getMycssSize() {
		return mycssSize;
	}

	public void setMycssSize(long mycssSize) {
		this.mycssSize = mycssSize;
	}

	@Override
	public String toString() {
		return "UpdateInfo [CodeVer=" + CodeVer + ", downloadUrl="
				+ downloadUrl + ", updateDescription=" + updateDescription
				+ ", ver=" + ver + ", bigjsSize=" + bigjsSize + ", mycssSize="
				+ mycssSize + "]";
	}

}
