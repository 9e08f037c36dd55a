/*
 * Read-only holder for a post's ID, title, content and video link, filled once by the
 * four-argument constructor. The no-argument constructor leaves every field null.
 */
package com.ixrovo.prabhutkripa.common.bean;

public class Id_Title_Content_Bean {
	String post_id;
	String post_title;
	String post_content;
	String video_link;
	
	public Id_Title_Content_Bean(){
		
	}
	
	public Id_Title_Content_Bean(String postid, String title, String content, String videoLink){
		this.post_id = postid;
		this.post_title = title;
		this.post_content = content;
		this.video_link = videoLink;
	}
	
	public String getPost_id() {
		return post_id;
	}
	public String getPost_title() {
		return post_title;
	}
	public String getPost_content() {
		return post_content;
	}
	public String getVideo_link() {
		return video_link;

	}
}
