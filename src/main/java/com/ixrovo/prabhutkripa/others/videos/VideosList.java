/*
 * Adapter that turns each post into a row with one button labelled with the post title. Tapping
 * the button treats the post content, trimmed, as a URI and opens it with an ACTION_VIEW intent. A
 * helper can also start VideosDetailActivity with a title and content in the extras that activity
 * reads.
 */
package com.ixrovo.prabhutkripa.others.videos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.bean.Id_Title_Content_Bean;

import java.util.List;

public class VideosList extends ArrayAdapter<Id_Title_Content_Bean> {
    private Activity context;
    /**
     * The same list object is passed to super, so the adapter's count and this field stay in step
     * when the caller changes the list.
     */
    private List<Id_Title_Content_Bean> postList;

    public VideosList(Activity context, List<Id_Title_Content_Bean> postList) {
        super(context, R.layout.activity_main_list_layout_videos, postList);
        this.context = context;
        this.postList = postList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();

        // A new row is inflated for each call; with a null parent the attach flag has no effect
        // and the row is not attached.
        View listViewItem = inflater.inflate(R.layout.activity_main_list_layout_videos, null, true);

        Button buttonTitle = (Button) listViewItem.findViewById(R.id.buttonTitle);

        // position ranges over the adapter's count, which is the size of postList.
        Id_Title_Content_Bean post = postList.get(position);
        buttonTitle.setText(post.getPost_title());
        // The post is read when the click happens, so the current content of that bean is what
        // gets opened.
        buttonTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post content holds the video link; open it in a viewer
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(post.getPost_content().trim()));
                // If no installed app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(intent);
            }
        });

        return listViewItem;
    }




    /**
     * Expects at least two values, the title first and the content second, matching the extras
     * that VideosDetailActivity reads.
     */
    private void openDetailActivity(String ... pData) {
        Intent openDetailsActivityIntent = new Intent(context, VideosDetailActivity.class);
        openDetailsActivityIntent.putExtra("title_key", pData[0]);
        openDetailsActivityIntent.putExtra("content", pData[1]);
        //Start details activity
        context.startActivity(openDetailsActivityIntent);
    }
}
